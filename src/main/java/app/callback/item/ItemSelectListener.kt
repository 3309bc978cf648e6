package app.callback.item

interface ItemSelectListener<T> {
    /**
     * 项目的选中
     * @param position 索引位置
     * @param item 对应的数据源
     */
    fun onItemSelected(position: Int, item: T)
}
