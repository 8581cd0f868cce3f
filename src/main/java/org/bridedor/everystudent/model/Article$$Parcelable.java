/*
 * Carries an Article through an Android Parcel by writing and reading its fields in one fixed
 * order. write and read share an IdentityCollection keyed by integer ids. An instance seen for the
 * first time gets a new id and its fields are written, while a repeat writes only the id, so a
 * reader rebuilds one shared object rather than copies. writeToParcel and CREATOR each start from
 * a fresh collection per parcel.
 */
package org.bridedor.everystudent.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Article$$Parcelable implements Parcelable, ParcelWrapper<Article> {

  public Article article;

  public Article$$Parcelable(Article article) {
    this.article = article;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(article, parcel, flags, new IdentityCollection());
  }

  public static void write(org.bridedor.everystudent.model.Article article, Parcel parcel, int _flags, IdentityCollection identityMap) {
    // A key of -1 means this instance is not yet in the map. Any other value means it was already
    // written, so only its id goes out.
    int identity = identityMap.getKey(article);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(article));
      // Booleans travel as ints, 1 for true and 0 for false. The order isDivider, hidden,
      // isSpecial, link, share, title must match read exactly.
      parcel.writeInt(article.isDivider ? 1 : 0);
      parcel.writeInt(article.hidden ? 1 : 0);
      parcel.writeInt(article.isSpecial ? 1 : 0);
      parcel.writeString(article.link);
      parcel.writeString(article.share);
      parcel.writeString(article.title);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public Article getParcel() {
    return article;
  }

  public static final Parcelable.Creator<Article$$Parcelable> CREATOR = new Creator<Article$$Parcelable>() {

    @Override
    public Article$$Parcelable createFromParcel(Parcel parcel) {
      return new Article$$Parcelable(Article$$Parcelable.read(parcel, new IdentityCollection()));
    }


    @Override
    public Article$$Parcelable[] newArray(int size) {
      return new Article$$Parcelable[size];
    }
  };

  public static Article read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // A known id either names a finished Article, which is returned as is, or one that is still
    // only reserved mid-build. The reserved case means a reference loop, so reading stops with an
    // exception.
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (org.bridedor.everystudent.model.Article) identityMap.get(identity);
    }
    org.bridedor.everystudent.model.Article result;
    // The blank Article is registered under a reserved id before its fields are read, then put
    // under the id from the parcel. For example, if the writer emitted id 0 with fields and later
    // only 0, the second read returns the same object.
    int nextId = identityMap.reserve();
    org.bridedor.everystudent.model.Article article = new org.bridedor.everystudent.model.Article();
    identityMap.put(nextId, article);
    // Only exactly 1 reads as true, and any other int reads as false.
    article.isDivider = parcel.readInt() == 1;
    article.hidden = parcel.readInt() == 1;
    article.isSpecial = parcel.readInt() == 1;
    article.link = parcel.readString();
    article.share = parcel.readString();
    article.title = parcel.readString();
    result = article;
    identityMap.put(identity, result);
    return result;
  }
}
