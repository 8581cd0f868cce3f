/*
 * Present-value form of zzhz. It holds a value, reports presence as true through zza and returns
 * the value from zzb.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzhz;

public final class OptionalPresent<T> extends zzhz<T> {
    public final T value;

    public OptionalPresent(T value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof OptionalPresent) {
            // Two instances are equal when their values are equal; a null stored value makes this
            // throw NullPointerException.
            return this.value.equals(((OptionalPresent) obj).value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode() + 1502476572;
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.value);
        // The capacity is the value's length plus 13, the characters of "Optional.of(" and ")".
        // For example, "abc" gives capacity 16 and the string "Optional.of(abc)".
        StringBuilder stringBuilder = new StringBuilder(valueOf.length() + 13);
        stringBuilder.append("Optional.of(").append(valueOf).append(")");
        return stringBuilder.toString();
    }

    @Override
    public final boolean zza() {
        return true;
    }

    @Override
    public final T zzb() {
        return this.value;
    }
}
