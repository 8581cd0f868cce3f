/*
 * Flattens a Subscription into an Android Parcel and rebuilds it from one, so it can travel inside
 * Intents and Bundles. write and read must handle the fields in exactly the same order: an
 * identity int, date, the viewed list, then articleTitle, period, size, id, tag, title and
 * invitationLink. An IdentityCollection shared across one write or read pass maps objects to
 * integer identities. An instance already written in that pass is sent as just its identity and
 * read back as the same object. CREATOR drives Android's unparcelling through read, while
 * writeToParcel starts a fresh write pass.
 */
package org.bridedor.everystudent.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class Subscription$$Parcelable
    implements Parcelable, ParcelWrapper<Subscription>
{

  /**
   * Wrapped object that getParcel hands out and writeToParcel writes.
   */
  public Subscription subscription;

  public Subscription$$Parcelable(Subscription wrapped) {
    subscription = wrapped;
  }

  public Subscription getParcel() {
    return subscription;
  }

  public static final Parcelable.Creator<Subscription$$Parcelable> CREATOR = new Parcelable.Creator<Subscription$$Parcelable>() {


    public Subscription$$Parcelable createFromParcel(Parcel parcel) {
      // Each unparcel starts with an empty identity map, so identities only have meaning within
      // one parcel.
      return new Subscription$$Parcelable(read(parcel, new IdentityCollection()));
    }

    public Subscription$$Parcelable[] newArray(int size) {
      return new Subscription$$Parcelable[size];
    }
  }
  ;

  public int describeContents() {
    return 0;
  }

  public void writeToParcel(Parcel parcel, int flags) {
    write(subscription, parcel, flags, new IdentityCollection());
  }

  public static Subscription read(Parcel parcel, IdentityCollection identityMap) {
    Subscription result;
    // The leading int is the identity that write assigned; a known identity means this object was
    // already rebuilt earlier in the same pass.
    int identity = parcel .readInt();
    if (identityMap .containsKey(identity)) {
      if (identityMap .isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((Subscription) identityMap .get(identity));
    }
    // The new object is registered under a reservation before its fields are read, so references
    // back to it can be resolved while reading.
    int reservation = identityMap .reserve();
    result = new Subscription();
    identityMap .put(reservation, result);
    result .date = parcel .readLong();
    // A size of -1 stands for a null list; each element has its own marker, -1 for null, otherwise
    // followed by the value. For example, [3, null] arrives as 2, 1, 3, -1.
    int listSize = parcel .readInt();
    ArrayList<Integer> list;
    if (listSize < 0) {
      list = null;
    } else {
      list = new ArrayList<Integer>(listSize);
      for (int index = 0; (index)<listSize; index ++) {
        Integer item;
        int marker = parcel .readInt();
        if (marker < 0) {
          item = null;
        } else {
          item = parcel .readInt();
        }
        list .add(item);
      }
    }
    result .viewed = list;
    result .articleTitle = parcel .readString();
    result .period = parcel .readInt();
    result .size = parcel .readInt();
    result .id = parcel .readInt();
    result .tag = parcel .readString();
    result .title = parcel .readString();
    result .invitationLink = parcel .readString();
    // Registered again under the identity read from the parcel, so later occurrences of that
    // number resolve to this same instance.
    identityMap .put(identity, result);
    return result;
  }

  public static void write(Subscription source, Parcel parcel, int flags, IdentityCollection identityMap) {
    // -1 means the object has not been written yet in this pass; otherwise only its identity goes
    // out and read returns the earlier instance.
    int key = identityMap .getKey(source);
    if (key != -1) {
      parcel .writeInt(key);
    } else {
      // put assigns and returns the new identity, which read later uses as the key for this
      // object.
      parcel .writeInt(identityMap .put(source));
      parcel .writeLong(source .date);
      if (source .viewed == null) {
        parcel .writeInt(-1);
      } else {
        parcel .writeInt(source .viewed.size());
        for (Integer item : source .viewed) {
          if (item == null) {
            parcel .writeInt(-1);
          } else {
            parcel .writeInt(1);
            parcel .writeInt(item);
          }
        }
      }
      parcel .writeString(source .articleTitle);
      parcel .writeInt(source .period);
      parcel .writeInt(source .size);
      parcel .writeInt(source .id);
      parcel .writeString(source .tag);
      parcel .writeString(source .title);
      parcel .writeString(source .invitationLink);
    }
  }

}
