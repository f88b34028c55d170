package androidx.databinding;

/**
 * Build-generated class: Android's data-binding compiler writes this interface for every app
 * that uses data binding; no Maven artifact holds it. This app binds no adapters through it,
 * so it is empty.
 */
public interface DataBindingComponent {
}
