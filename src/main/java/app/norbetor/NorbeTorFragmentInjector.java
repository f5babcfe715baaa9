/*
 * Entry point installed in the fragment component. BaseNorbeTorFragment casts its component to
 * this interface and calls injectNorbeTor() to fill the fragment's injected fields.
 */
package app.norbetor;

import androidx.annotation.NonNull;

import com.lanlalor.nft.web.NorbeTorFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(
        topLevelClass = com.lanlalor.nft.web.NorbeTorFragment.class
)
@GeneratedEntryPoint
public interface NorbeTorFragmentInjector {
    void injectNorbeTor(@NonNull NorbeTorFragment fragment);
}
