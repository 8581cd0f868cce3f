/*
 * Writes an ArticleGroup into an Android Parcel and rebuilds it, using an IdentityCollection so
 * that an object met twice is written once and read back as the same instance. write puts an
 * identity number first. For a new group it then writes the article count, or -1 for a null list,
 * each article through Article$$Parcelable, and the title. read consumes the same sequence in the
 * same order. writeToParcel and CREATOR start each pass with a fresh collection, and the nested
 * article calls share it.
 */
package org.bridedor.everystudent.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for ArticleGroup; its articles are written through Article$$Parcelable. write
 * and read must keep the same field order.
 */
public class ArticleGroup$$Parcelable implements Parcelable, ParcelWrapper<ArticleGroup> {

  public ArticleGroup articleGroup;

  public ArticleGroup$$Parcelable(ArticleGroup articleGroup) {
    this.articleGroup = articleGroup;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(articleGroup, parcel, flags, new IdentityCollection());
  }

  public static void write(ArticleGroup articleGroup, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(articleGroup);
    // A group already written in this pass is stored as its number alone, with no fields after it.
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(articleGroup));
      if (articleGroup.articles == null) {
        // -1 lets read tell a null list from an empty one, whose size is written as 0.
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(articleGroup.articles.size());
        for (Article article : articleGroup.articles) {
          Article$$Parcelable.write(article, parcel, flags, identityMap);
        }
      }
      parcel.writeString(articleGroup.title);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public ArticleGroup getParcel() {
    return articleGroup;
  }

  public static final Parcelable.Creator<ArticleGroup$$Parcelable> CREATOR = new Creator<ArticleGroup$$Parcelable>() {

    @Override
    public ArticleGroup$$Parcelable createFromParcel(Parcel parcel) {
      return new ArticleGroup$$Parcelable(ArticleGroup$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public ArticleGroup$$Parcelable[] newArray(int size) {
      return new ArticleGroup$$Parcelable[size];
    }
  };

  public static ArticleGroup read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // A known number means the group was read earlier in this parcel. A reserved one is still
    // being built, so the instance cannot be returned yet.
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ArticleGroup) identityMap.get(identity);
    }
    // The new group is registered under the next id before its articles are read, so a nested
    // reference back to it finds this instance.
    int nextId = identityMap.reserve();
    ArticleGroup articleGroup = new ArticleGroup();
    identityMap.put(nextId, articleGroup);
    int listSize = parcel.readInt();
    // A negative size, such as the -1 written for null, leaves articles null.
    if (listSize >= 0) {
      articleGroup.articles = new ArrayList<Article>(listSize);
      for (int index = 0; index < listSize; index++) {
        articleGroup.articles.add(Article$$Parcelable.read(parcel, identityMap));
      }
    }
    articleGroup.title = parcel.readString();
    // The finished group is also stored under the number read from the parcel.
    identityMap.put(identity, articleGroup);
    return articleGroup;
  }
}
