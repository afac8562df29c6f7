package app.defaults;

import org.koin.core.module.Module;

/**
 * Holds one shared Module per item kind and gesture. All seven are built once, in the
 * static initializer, when the class is first loaded.
 */
public abstract class ListenerHolder {
	public static final Module directoryCheckListener;
	public static final Module fileCheckListener;
	public static final Module imageCheckListener;
	public static final Module directoryLongClickListener;
	public static final Module imageLongClickListener;
	public static final Module fileLongClickListener;
	public static final Module videoLongClickListener;
	// The data module Koin loads: includes the seven above.
	public static final Module module;

	// Each behavior is created first, configured by its definition, then stored.
	static {
		// Every behavior starts from new Module(false) and is assigned to its final field
		// only after its definition has run. A field is therefore never seen half-configured.
		Module directoryModule = new Module(false);
		ModuleDefinitionDispatcher.databaseModule.invoke(directoryModule);
		directoryCheckListener = directoryModule;
		Module fileModule = new Module(false);
		ModuleDefinitionDispatcher.repositoryModule.invoke(fileModule);
		fileCheckListener = fileModule;
		Module imageModule = new Module(false);
		ModuleDefinitionDispatcher.managerModule.invoke(imageModule);
		imageCheckListener = imageModule;
		Module directoryLongClickBehavior = new Module(false);
		// The directory long-click behavior is configured by DeleteAllClickListener.instance, not
		// by a dispatcher module.
		DeleteAllClickListener.instance.invoke(directoryLongClickBehavior);
		directoryLongClickListener = directoryLongClickBehavior;
		Module imageLongClickBehavior = new Module(false);
		ModuleDefinitionDispatcher.storeModule.invoke(imageLongClickBehavior);
		imageLongClickListener = imageLongClickBehavior;
		Module fileLongClickBehavior = new Module(false);
		ModuleDefinitionDispatcher.serviceModule.invoke(fileLongClickBehavior);
		fileLongClickListener = fileLongClickBehavior;
		Module videoLongClickBehavior = new Module(false);
		ModuleDefinitionDispatcher.explorerModule.invoke(videoLongClickBehavior);
		videoLongClickListener = videoLongClickBehavior;
		module = new Module(false);
		module.includes(directoryCheckListener, fileCheckListener, imageCheckListener, directoryLongClickListener, imageLongClickListener, fileLongClickListener, videoLongClickListener);
	}
}
