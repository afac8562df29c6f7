package app.defaults;

import behavior.CheckBehavior;

/**
 * Holds one shared CheckBehavior per item kind and gesture. All seven are built once, in the
 * static initializer, when the class is first loaded.
 */
public abstract class ListenerHolder {
	public static final CheckBehavior directoryCheckListener;
	public static final CheckBehavior fileCheckListener;
	public static final CheckBehavior imageCheckListener;
	public static final CheckBehavior directoryLongClickListener;
	public static final CheckBehavior imageLongClickListener;
	public static final CheckBehavior fileLongClickListener;
	public static final CheckBehavior videoLongClickListener;

	// Each behavior is created first, configured by its definition, then stored.
	static {
		// Every behavior starts from new CheckBehavior(false) and is assigned to its final field
		// only after its definition has run. A field is therefore never seen half-configured.
		CheckBehavior directoryCheckBehavior = new CheckBehavior(false);
		ModuleDefinitionDispatcher.module2.invoke(directoryCheckBehavior);
		directoryCheckListener = directoryCheckBehavior;
		CheckBehavior fileCheckBehavior = new CheckBehavior(false);
		ModuleDefinitionDispatcher.module0.invoke(fileCheckBehavior);
		fileCheckListener = fileCheckBehavior;
		CheckBehavior imageCheckBehavior = new CheckBehavior(false);
		ModuleDefinitionDispatcher.module5.invoke(imageCheckBehavior);
		imageCheckListener = imageCheckBehavior;
		CheckBehavior directoryLongClickBehavior = new CheckBehavior(false);
		// The directory long-click behavior is configured by DeleteAllClickListener.instance, not
		// by a dispatcher module.
		DeleteAllClickListener.instance.invoke(directoryLongClickBehavior);
		directoryLongClickListener = directoryLongClickBehavior;
		CheckBehavior imageLongClickBehavior = new CheckBehavior(false);
		ModuleDefinitionDispatcher.module1.invoke(imageLongClickBehavior);
		imageLongClickListener = imageLongClickBehavior;
		CheckBehavior fileLongClickBehavior = new CheckBehavior(false);
		ModuleDefinitionDispatcher.module4.invoke(fileLongClickBehavior);
		fileLongClickListener = fileLongClickBehavior;
		CheckBehavior videoLongClickBehavior = new CheckBehavior(false);
		ModuleDefinitionDispatcher.module3.invoke(videoLongClickBehavior);
		videoLongClickListener = videoLongClickBehavior;
	}
}
