/*
 * Implements a dynamite version policy. It reads the module's local version from the binder, asks
 * the binder's zza for a second version, and sets zzit by comparing the two values.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class DynamiteVersionPolicy implements DynamiteModule.VersionPolicy {
    @Override
    public final DynamiteModule.VersionPolicy.zzb zza(Context context, String moduleId, DynamiteModule.VersionPolicy.zza binder)
            throws DynamiteModule.LoadingException {
        DynamiteModule.VersionPolicy.zzb result = new DynamiteModule.VersionPolicy.zzb();
        result.zzir = binder.getLocalVersion(context, moduleId);
        if (result.zzir != 0){
            // The boolean flag passed to binder.zza is true only when the local version is 0.
            result.zzis = binder.zza(context, moduleId, false);
        } else {
            result.zzis = binder.zza(context, moduleId, true);
        }
        // Example: local 0 and other 0 give 0; local 3 with other 5 or 3 gives 1; local 5 with
        // other 3 gives -1.
        if (result.zzir == 0 && result.zzis == 0) {
            result.zzit = 0;
            return result;
        } else if (result.zzis >= result.zzir){
            result.zzit = 1;
            return result;
        } else {
            result.zzit = -1;
            return result;
        }
    }
}
