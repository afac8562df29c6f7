// Koin's org.koin.core.component.KoinComponent under the name the app's components implement (getKoin).
package ga;

import org.koin.core.component.KoinComponent;

public interface a_2 extends KoinComponent {
}
