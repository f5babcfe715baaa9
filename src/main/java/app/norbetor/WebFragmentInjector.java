/*
 * Entry point installed in the fragment component; HiltWebFragment casts its component to this
 * interface and calls injectWeb() to inject itself.
 */
package app.norbetor;

import androidx.annotation.NonNull;

import com.lanlalor.nft.web.WebFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(
        topLevelClass = com.lanlalor.nft.web.WebFragment.class
)
@GeneratedEntryPoint
public interface WebFragmentInjector {
    void injectWeb(@NonNull WebFragment fragment);
}
