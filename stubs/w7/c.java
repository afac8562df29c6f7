// Stand-in for PagerGridLayoutManager's page listener (com.shencoder.pagergridlayoutmanager): a(index) is told the
// selected page, b(count) the number of pages.
package w7;

public interface c {
    void a(int pageIndex);

    void b(int pageCount);
}
