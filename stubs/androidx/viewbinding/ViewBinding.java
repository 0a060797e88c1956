// Stand-in for androidx.viewbinding.ViewBinding (the androidx.databinding group is not served here).
package androidx.viewbinding; public interface ViewBinding { android.view.View getRoot(); }
