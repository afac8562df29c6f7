package app.table;

public final class TableNode {
    public final Object groupsData;
    public final int capacity;
    public final int groupWords;

    /**
     * Branch form: 256 child slots, with capacity and group words left at zero.
     */
    public TableNode() {
        this.groupsData = new TableNode[256];
        this.capacity = 0;
        this.groupWords = 0;
    }

    /**
     * Leaf form with no child array.
     */
    public TableNode(int capacity, int bits) {
        this.groupsData = null;
        this.capacity = capacity;
        // Only the low three bits count; zero stands for a full 8
        int lowBits = bits & 7;
        // For example, bits 8 gives 8 and bits 11 gives 3.
        this.groupWords = lowBits == 0 ? 8 : lowBits;
    }
}
