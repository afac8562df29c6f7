package app.pool;

/**
 * 池化对象需要在池中维护额外状态时实现此接口。
 */
public interface Poolable {
    /**
     * 返回此对象的 {@link DeleteSectionClickListener}。
     */
    DeleteSectionClickListener resetState();
}
