/*
 * Gives a name, a label and a path for each position.
 */
package app.text;

public interface TextSource {
    String nameAt(int position);

    String labelAt(int position);

    String pathAt(int position);
}
