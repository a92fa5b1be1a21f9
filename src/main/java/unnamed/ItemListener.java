/*
 * Receives item events by position and string events by type.
 */
package unnamed;

public interface ItemListener<T > {
    void onItemEvent(T t, int position);

    void onStringEvent(String position, int type);

}
