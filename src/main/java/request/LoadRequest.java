// coil.request.ImageRequest under another name (between p.h_2 and request.ImageRequest, so one built request fits every name).
package request;

import p.h_2;

public class LoadRequest extends h_2 {
    public LoadRequest(coil.request.ImageRequest request) {
        super(request);
    }
}
