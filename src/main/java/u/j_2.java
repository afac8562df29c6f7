// Coil's HardwareBitmapService (coil.util, internal there): allowHardwareWorkerThread is h, allowHardwareMainThread k.
package u;

import coil.size.Size;

public interface j_2 {
    boolean h();

    boolean k(Size size);
}
