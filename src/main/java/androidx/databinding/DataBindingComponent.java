package androidx.databinding;

/**
 * Written by hand where the data-binding compiler would generate it: the app's binding adapters
 * are static, so the component declares none.
 */
public interface DataBindingComponent {
}
