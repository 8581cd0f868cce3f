/*
 * Carries a Special through an Android Parcel. On first sight, write assigns an instance an id in
 * a shared IdentityCollection and writes its seven fields. A later sight of the same instance
 * writes only that id. read mirrors this: it returns the already built object for a known id, or
 * builds a new Special and reads the fields in the same order. The order is articleTitle, period,
 * size, id, tag, title, invitationLink.
 */
package org.bridedor.everystudent.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Special$$Parcelable implements Parcelable, ParcelWrapper<Special> {

  public Special special;

  public Special$$Parcelable(Special special) {
    this.special = special;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(special, parcel, flags, new IdentityCollection());
  }

  public static void write(org.bridedor.everystudent.model.Special special, Parcel parcel, int _flags, IdentityCollection identityMap) {
    // -1 marks an instance not yet written. A known instance is written as its id alone.
    int identity = identityMap.getKey(special);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // put both records the instance and returns its new id, which is written ahead of the
      // fields.
      parcel.writeInt(identityMap.put(special));
      parcel.writeString(special.articleTitle);
      parcel.writeInt(special.period);
      parcel.writeInt(special.size);
      parcel.writeInt(special.id);
      parcel.writeString(special.tag);
      parcel.writeString(special.title);
      parcel.writeString(special.invitationLink);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public Special getParcel() {
    return special;
  }

  public static final Parcelable.Creator<Special$$Parcelable> CREATOR = new Creator<Special$$Parcelable>() {

    @Override
    public Special$$Parcelable createFromParcel(Parcel parcel) {
      return new Special$$Parcelable(Special$$Parcelable.read(parcel, new IdentityCollection()));
    }


    @Override
    public Special$$Parcelable[] newArray(int size) {
      return new Special$$Parcelable[size];
    }
  };

  public static Special read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // A known id returns the existing Special. If that id is still only reserved, the object is
    // mid-construction, which signals a loop and aborts with an exception.
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (org.bridedor.everystudent.model.Special) identityMap.get(identity);
    }
    org.bridedor.everystudent.model.Special result;
    // The id is reserved and the empty Special is registered before reading, then the object is
    // stored under the parcel's id so later repeats of that id resolve to it.
    int nextId = identityMap.reserve();
    org.bridedor.everystudent.model.Special special = new org.bridedor.everystudent.model.Special();
    identityMap.put(nextId, special);
    special.articleTitle = parcel.readString();
    special.period = parcel.readInt();
    special.size = parcel.readInt();
    // The object's own id field is read separately from the identity id read first.
    special.id = parcel.readInt();
    special.tag = parcel.readString();
    special.title = parcel.readString();
    special.invitationLink = parcel.readString();
    result = special;
    identityMap.put(identity, result);
    return result;
  }

}
