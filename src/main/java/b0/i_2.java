// Glide's ResourceTranscoder (transcode, here m): Glide is not on the class path, so the one-method interface is written here.
package b0;

public interface i_2 {
    e0.j0_2 m(e0.j0_2 resource, k_2 options);
}
