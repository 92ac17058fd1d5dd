/*
 * Stand-in for the data binding library's component interface: the project passes it through
 * untouched, so it declares nothing.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
