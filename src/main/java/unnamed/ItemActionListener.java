package unnamed;

/**
 * Колбэк действий над элементом.
 */
public interface ItemActionListener {
    /**
     * Действие по элементу.
     * 
     * @param item элемент, по которому выполняется действие.
     * @param actionCode код действия.
     */
    void onItemAction(MediaEntry item, int actionCode);
}
