package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

// The safe-parcel reader helpers the FIDO creators call (play-services-basement's SafeParcelReader).
public final class GoalFormatter {
    public static int validateObjectHeader(Parcel parcel) { return SafeParcelReader.validateObjectHeader(parcel); }
    public static void skipUnknownField(Parcel parcel, int header) { SafeParcelReader.skipUnknownField(parcel, header); }
    public static void ensureAtEnd(Parcel parcel, int end) { SafeParcelReader.ensureAtEnd(parcel, end); }
    public static boolean readBoolean(Parcel parcel, int header) { return SafeParcelReader.readBoolean(parcel, header); }
    public static int readInt(Parcel parcel, int header) { return SafeParcelReader.readInt(parcel, header); }
    public static long readLong(Parcel parcel, int header) { return SafeParcelReader.readLong(parcel, header); }
    public static int readSize(Parcel parcel, int header) { return SafeParcelReader.readSize(parcel, header); }
    public static String createString(Parcel parcel, int header) { return SafeParcelReader.createString(parcel, header); }
    public static byte[] createByteArray(Parcel parcel, int header) { return SafeParcelReader.createByteArray(parcel, header); }
    public static Parcelable createParcelable(Parcel parcel, int header, Parcelable.Creator creator) { return SafeParcelReader.createParcelable(parcel, header, creator); }
    public static ArrayList createTypedList(Parcel parcel, int header, Parcelable.Creator creator) { return SafeParcelReader.createTypedList(parcel, header, creator); }

    // A fixed-size field read by hand: its size must be the expected one.
    public static void checkSize(Parcel parcel, int size, int expected) {
        if (size != expected) {
            throw new SafeParcelReader.ParseException("Expected size " + expected + " got " + size + " (0x" + Integer.toHexString(size) + ")", parcel);
        }
    }

    public static void checkFieldSize(Parcel parcel, int header, int expected) { checkSize(parcel, readSize(parcel, header), expected); }
}
