package listeners;

import org.koin.core.component.KoinComponent;

/** The component interface App implements: it reaches the Koin container (getKoin). */
public interface DeleteSectionClickListener extends KoinComponent {
}
