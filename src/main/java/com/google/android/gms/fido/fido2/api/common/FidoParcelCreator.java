/*
 * Rebuilds FIDO2 request, response and extension objects from a Parcel through a single
 * Parcelable.Creator whose integer type, fixed at construction, picks the class that
 * createFromParcel builds and the array class that newArray allocates. Most branches start with
 * validateObjectHeader to get an end position. They then loop over int headers, using the low 16
 * bits of each as a field id, and send each id to a GoalFormatter reader or, if unlisted, to
 * skipUnknownField. Five branches (9, 11, 14, 16 and 28) instead read a bare string or int and
 * convert it through a fromString or fromCoseValue factory. Nested objects are read through other
 * classes' CREATOR fields, and byte arrays for zzai, zzf and zzh are wrapped into zzgx values
 * through i1_2.zzl.
 */
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.ResultReceiver;

import com.google.android.gms.fido.common.Transport;
import com.google.android.gms.fido.fido2.api.common.AttestationConveyancePreference;
import com.google.android.gms.fido.fido2.api.common.AuthenticationExtensions;
import com.google.android.gms.fido.fido2.api.common.AuthenticationExtensionsClientOutputs;
import com.google.android.gms.fido.fido2.api.common.AuthenticationExtensionsCredPropsOutputs;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorAssertionResponse;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorAttestationResponse;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorErrorResponse;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorSelectionCriteria;
import com.google.android.gms.fido.fido2.api.common.COSEAlgorithmIdentifier;
import com.google.android.gms.fido.fido2.api.common.FidoAppIdExtension;
import com.google.android.gms.fido.fido2.api.common.GoogleThirdPartyPaymentExtension;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredential;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialCreationOptions;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialDescriptor;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialParameters;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialRpEntity;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialType;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialUserEntity;
import com.google.android.gms.fido.fido2.api.common.ResidentKeyRequirement;
import com.google.android.gms.fido.fido2.api.common.TokenBinding;
import com.google.android.gms.fido.fido2.api.common.UserVerificationMethodExtension;
import com.google.android.gms.fido.fido2.api.common.UserVerificationRequirement;
import com.google.android.gms.fido.fido2.api.common.UvmEntries;
import com.google.android.gms.fido.fido2.api.common.UvmEntry;
import com.google.android.gms.fido.fido2.api.common.zzab;
import com.google.android.gms.fido.fido2.api.common.zzad;
import com.google.android.gms.fido.fido2.api.common.zzag;
import com.google.android.gms.fido.fido2.api.common.zzai;
import com.google.android.gms.fido.fido2.api.common.zzak;
import com.google.android.gms.fido.fido2.api.common.zzaw;
import com.google.android.gms.fido.fido2.api.common.zzf;
import com.google.android.gms.fido.fido2.api.common.zzh;
import com.google.android.gms.fido.fido2.api.common.zzq;
import com.google.android.gms.fido.fido2.api.common.zzs;
import com.google.android.gms.fido.fido2.api.common.zzu;
import com.google.android.gms.fido.fido2.api.common.zzz;
import com.google.android.gms.internal.fido.zzgx;

import java.util.ArrayList;

import parcel.GoalFormatter;

// Shared Parcelable.Creator for the FIDO2 types; the type field selects which class is read.
public final class FidoParcelCreator implements Parcelable.Creator {

    /**
     * Selects the target class for both createFromParcel and newArray. Values 0 to 28 each have
     * their own branch, and any other value, negative ones included, falls to the default branch
     * that builds zzq. Because the field is final, one instance always decodes the same class.
     */
    public final int type;

    /**
     * The caller must pass the type number that matches the class this creator serves. Nothing
     * here checks it, so a wrong number reads the parcel with another class's field layout.
     */
    public FidoParcelCreator(int type) {
        this.type = type;
    }

    /**
     * Reads one object from the parcel's current position. In header-based branches, a field that
     * appears twice keeps the last value read. A field that never appears keeps its initial null,
     * false or 0, which is handed to the constructor unchanged.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Both switches use the same numbering, so a type number added here needs a matching case
        // in newArray.
        switch (type) {
            case 0 -> {
                // The returned end marks where this object's fields stop. If the object has no
                // fields, the loop body never runs and the constructor gets value false.
                int end = GoalFormatter.validateObjectHeader(parcel);
                boolean value = false;
                // The loop condition is checked before each header read, so reading stops exactly
                // when a field's reader leaves the position at or beyond end.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // The char cast keeps only the low 16 bits of the header as the field id; for
                    // example, header 0x00040001 gives field 1. The full header, not the id, is
                    // what the readers receive.
                    char field = (char) header;
                    if (field != 1) {
                        // Ids other than 1 go to skipUnknownField with their full header, so the
                        // next iteration starts at the following header instead of reading the
                        // skipped payload as one.
                        GoalFormatter.skipUnknownField(parcel, header);
                    } else {
                        value = GoalFormatter.readBoolean(parcel, header);
                    }
                }
                // Runs once the loop has consumed or skipped every field, with the same end bound
                // the loop used.
                GoalFormatter.ensureAtEnd(parcel, end);
                return new GoogleThirdPartyPaymentExtension(value);
            }
            case 1 -> {
                int end = GoalFormatter.validateObjectHeader(parcel);
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != 1) {
                        GoalFormatter.skipUnknownField(parcel, header);
                    } else {
                        text = GoalFormatter.createString(parcel, header);
                    }
                }
                GoalFormatter.ensureAtEnd(parcel, end);
                // zzag receives null when field 1 is absent.
                return new zzag(text);
            }
            case 2 -> {
                int end = GoalFormatter.validateObjectHeader(parcel);
                byte[] bytes1 = null;
                byte[] bytes2 = null;
                byte[] bytes3 = null;
                int number = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    // Fields 1 to 3 are byte arrays and field 4 is an int. The final else runs
                    // only for id 4, because every id other than 1, 2, 3 and 4 has already been
                    // sent to skipUnknownField by the branch before it.
                    if (field == 1) {
                        bytes1 = GoalFormatter.createByteArray(parcel, header);
                    } else if (field == 2) {
                        bytes2 = GoalFormatter.createByteArray(parcel, header);
                    } else if (field == 3) {
                        bytes3 = GoalFormatter.createByteArray(parcel, header);
                    } else if (field != 4) {
                        GoalFormatter.skipUnknownField(parcel, header);
                    } else {
                        number = GoalFormatter.readInt(parcel, header);
                    }
                }
                GoalFormatter.ensureAtEnd(parcel, end);
                // Each byte array is wrapped into a zzgx over its whole length (offset 0, length
                // bytes.length) only when present; a missing field stays null without a zzl call.
                // The int is passed as read, or 0 if field 4 was absent.
                return new zzai(bytes1 == null ? null : i1_2.zzl(bytes1, 0, bytes1.length), bytes2 == null ? null : i1_2.zzl(bytes2, 0, bytes2.length), bytes3 != null ? i1_2.zzl(bytes3, 0, bytes3.length) : null, number);
            }
            case 3 -> {
                int end = GoalFormatter.validateObjectHeader(parcel);
                // Stays null unless field 1 is present with a nonzero payload size.
                byte[][] arrays = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != 1) {
                        GoalFormatter.skipUnknownField(parcel, header);
                    } else {
                        // readSize gives the payload length of field 1, and start records where
                        // that payload begins. A size of 0 leaves arrays null.
                        int size = GoalFormatter.readSize(parcel, header);
                        int start = parcel.dataPosition();
                        if (size == 0) {
                            arrays = null;
                        } else {
                            // The payload holds a count followed by that many byte arrays; for a
                            // count of 2, two createByteArray calls fill arrays[0] and arrays[1].
                            // A count of 0 yields an empty array rather than null, and a negative
                            // count makes the array allocation throw NegativeArraySizeException.
                            int count = parcel.readInt();
                            arrays = new byte[count][];
                            for (int index = 0; index < count; index++) {
                                arrays[index] = parcel.createByteArray();
                            }
                            // Setting the position to start plus size places it at the next header
                            // based on the declared length, however many bytes the count and
                            // arrays actually used.
                            parcel.setDataPosition(start + size);
                        }
                    }
                }
                GoalFormatter.ensureAtEnd(parcel, end);
                return new zzak(arrays);
            }
            case 4 -> {
                int end = GoalFormatter.validateObjectHeader(parcel);
                // Each of these starts as null or, for the boxed Double and Integer, as null
                // rather than a number, so an absent field reaches the constructor as null.
                PublicKeyCredentialRpEntity rpEntity = null;
                PublicKeyCredentialUserEntity userEntity = null;
                byte[] bytes = null;
                ArrayList parameters = null;
                Double doubleValue = null;
                ArrayList descriptors = null;
                AuthenticatorSelectionCriteria criteria = null;
                Integer intValue = null;
                TokenBinding tokenBinding = null;
                String text1 = null;
                AuthenticationExtensions extensions = null;
                String text2 = null;
                ResultReceiver receiver = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Switching on the char cast of the header selects the field id. Id 1 has no
                    // case, so it is skipped like any unknown id.
                    switch ((char) header) {
                        // Nested objects are decoded by the named class's CREATOR through
                        // createParcelable, and the cast expects that CREATOR to return the named
                        // type.
                        case 2 -> rpEntity = (PublicKeyCredentialRpEntity) GoalFormatter.createParcelable(parcel, header, PublicKeyCredentialRpEntity.CREATOR);
                        case 3 -> userEntity = (PublicKeyCredentialUserEntity) GoalFormatter.createParcelable(parcel, header, PublicKeyCredentialUserEntity.CREATOR);
                        case 4 -> bytes = GoalFormatter.createByteArray(parcel, header);
                        // createTypedList builds the list with
                        // PublicKeyCredentialParameters.CREATOR, and the raw ArrayList goes
                        // straight to the constructor.
                        case 5 -> parameters = GoalFormatter.createTypedList(parcel, header, PublicKeyCredentialParameters.CREATOR);
                        case 6 -> {
                            // Field 6 is an optional Double. A zero-length payload means null;
                            // otherwise checkSize is given 8 before readDouble, which keeps
                            // "absent" distinct from 0.0.
                            int size = GoalFormatter.readSize(parcel, header);
                            if (size == 0) {
                                doubleValue = null;
                            } else {
                                GoalFormatter.checkSize(parcel, size, 8);
                                doubleValue = parcel.readDouble();
                            }
                        }
                        case 7 -> descriptors = GoalFormatter.createTypedList(parcel, header, PublicKeyCredentialDescriptor.CREATOR);
                        case '\b' -> criteria = (AuthenticatorSelectionCriteria) GoalFormatter.createParcelable(parcel, header, AuthenticatorSelectionCriteria.CREATOR);
                        case '\t' -> {
                            // Field 9 is an optional Integer handled like field 6 but with a
                            // 4-byte payload, so a zero size keeps it null rather than 0.
                            int size = GoalFormatter.readSize(parcel, header);
                            if (size == 0) {
                                intValue = null;
                            } else {
                                GoalFormatter.checkSize(parcel, size, 4);
                                intValue = parcel.readInt();
                            }
                        }
                        case '\n' -> tokenBinding = (TokenBinding) GoalFormatter.createParcelable(parcel, header, TokenBinding.CREATOR);
                        case 11 -> text1 = GoalFormatter.createString(parcel, header);
                        case '\f' -> extensions = (AuthenticationExtensions) GoalFormatter.createParcelable(parcel, header, AuthenticationExtensions.CREATOR);
                        case '\r' -> text2 = GoalFormatter.createString(parcel, header);
                        // ResultReceiver is an Android framework class and is read through its own
                        // CREATOR, just like the FIDO types.
                        case 14 -> receiver = (ResultReceiver) GoalFormatter.createParcelable(parcel, header, ResultReceiver.CREATOR);
                        default -> GoalFormatter.skipUnknownField(parcel, header);
                    }
                }
                GoalFormatter.ensureAtEnd(parcel, end);
                // Constructor arguments follow field ids 2 through 14 in order, and any field not
                // present arrives as null.
                return new PublicKeyCredentialCreationOptions(rpEntity, userEntity, bytes, parameters, doubleValue, descriptors, criteria, intValue, tokenBinding, text1, extensions, text2, receiver);
            }
            case 5 -> {
                int end = GoalFormatter.validateObjectHeader(parcel);
                String text1 = null;
                String text2 = null;
                byte[] bytes = null;
                AuthenticatorAttestationResponse attestationResponse = null;
                AuthenticatorAssertionResponse assertionResponse = null;
                AuthenticatorErrorResponse errorResponse = null;
                AuthenticationExtensionsClientOutputs clientOutputs = null;
                String text3 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        // Fields 1, 2 and 8 are strings, field 3 is a byte array, and fields 4 to
                        // 7 are nested responses and client outputs.
                        case 1 -> text1 = GoalFormatter.createString(parcel, header);
                        case 2 -> text2 = GoalFormatter.createString(parcel, header);
                        case 3 -> bytes = GoalFormatter.createByteArray(parcel, header);
                        case 4 -> attestationResponse = (AuthenticatorAttestationResponse) GoalFormatter.createParcelable(parcel, header, AuthenticatorAttestationResponse.CREATOR);
                        case 5 -> assertionResponse = (AuthenticatorAssertionResponse) GoalFormatter.createParcelable(parcel, header, AuthenticatorAssertionResponse.CREATOR);
                        case 6 -> errorResponse = (AuthenticatorErrorResponse) GoalFormatter.createParcelable(parcel, header, AuthenticatorErrorResponse.CREATOR);
                        case 7 -> clientOutputs = (AuthenticationExtensionsClientOutputs) GoalFormatter.createParcelable(parcel, header, AuthenticationExtensionsClientOutputs.CREATOR);
                        case '\b' -> text3 = GoalFormatter.createString(parcel, header);
                        // Field 9 is still read, so the position moves past its payload, but the
                        // string is dropped. The constructor below gets null as its last argument
                        // whatever field 9 held.
                        case '\t' -> GoalFormatter.createString(parcel, header);
                        default -> GoalFormatter.skipUnknownField(parcel, header);
                    }
                }
                GoalFormatter.ensureAtEnd(parcel, end);
                // The attestation, assertion and error responses are each passed through, null
                // where absent. This code does not check which of them are set.
                return new PublicKeyCredential(text1, text2, bytes, attestationResponse, assertionResponse, errorResponse, clientOutputs, text3, null);
            }
            case 6 -> {
                int end = GoalFormatter.validateObjectHeader(parcel);
                String text = null;
                byte[] bytes = null;
                ArrayList transports = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    // Field 1 has no branch here, so it goes to skipUnknownField. The descriptor
                    // is built only from fields 2 to 4.
                    if (field == 2) {
                        text = GoalFormatter.createString(parcel, header);
                    } else if (field == 3) {
                        bytes = GoalFormatter.createByteArray(parcel, header);
                    } else if (field != 4) {
                        GoalFormatter.skipUnknownField(parcel, header);
                    } else {
                        // The transports list is built element by element with Transport.CREATOR.
                        transports = GoalFormatter.createTypedList(parcel, header, Transport.CREATOR);
                    }
                }
                GoalFormatter.ensureAtEnd(parcel, end);
                return new PublicKeyCredentialDescriptor(text, bytes, transports);
            }
            case 7 -> {
                int end = GoalFormatter.validateObjectHeader(parcel);
                String text = null;
                Integer intValue = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 2) {
                        text = GoalFormatter.createString(parcel, header);
                    } else if (field != 3) {
                        GoalFormatter.skipUnknownField(parcel, header);
                    } else {
                        // Field 3 is an optional Integer: size 0 gives null, and otherwise a
                        // 4-byte payload is required before the int is read.
                        int size = GoalFormatter.readSize(parcel, header);
                        if (size == 0) {
                            intValue = null;
                        } else {
                            GoalFormatter.checkSize(parcel, size, 4);
                            intValue = parcel.readInt();
                        }
                    }
                }
                GoalFormatter.ensureAtEnd(parcel, end);
                // The text from field 2 and the optional Integer from field 3 go to the
                // constructor in field order.
                return new PublicKeyCredentialParameters(text, intValue);
            }
            case 8 -> {
                int end = GoalFormatter.validateObjectHeader(parcel);
                String text1 = null;
                String text2 = null;
                String text3 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 2) {
                        text1 = GoalFormatter.createString(parcel, header);
                    } else if (field == 3) {
                        text2 = GoalFormatter.createString(parcel, header);
                    } else if (field != 4) {
                        GoalFormatter.skipUnknownField(parcel, header);
                    } else {
                        text3 = GoalFormatter.createString(parcel, header);
                    }
                }
                GoalFormatter.ensureAtEnd(parcel, end);
                // The three strings map to fields 2, 3 and 4 in that order, null when missing.
                return new PublicKeyCredentialRpEntity(text1, text2, text3);
            }
            case 9 -> {
                try {
                    // Unlike the header-based branches, this reads a bare string at the current
                    // position. fromString's checked exception for an unsupported value is wrapped
                    // in RuntimeException, because Parcelable.Creator.createFromParcel does not
                    // declare checked exceptions.
                    return PublicKeyCredentialType.fromString(parcel.readString());
                } catch (PublicKeyCredentialType.UnsupportedPublicKeyCredTypeException e) {
                    throw new RuntimeException(e);
                }
            }
            case 10 -> {
                // Same framing as the other object branches, with field 1 unlisted and therefore
                // skipped.
                int end = GoalFormatter.validateObjectHeader(parcel);
                byte[] bytes = null;
                String text1 = null;
                String text2 = null;
                String text3 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 2) {
                        bytes = GoalFormatter.createByteArray(parcel, header);
                    } else if (field == 3) {
                        text1 = GoalFormatter.createString(parcel, header);
                    } else if (field == 4) {
                        text2 = GoalFormatter.createString(parcel, header);
                    } else if (field != 5) {
                        GoalFormatter.skipUnknownField(parcel, header);
                    } else {
                        text3 = GoalFormatter.createString(parcel, header);
                    }
                }
                GoalFormatter.ensureAtEnd(parcel, end);
                // The byte array from field 2 comes first, followed by the strings from fields 3,
                // 4 and 5.
                return new PublicKeyCredentialUserEntity(bytes, text1, text2, text3);
            }
            case 11 -> {
                try {
                    String readString = parcel.readString();
                    // A null string read from the parcel is replaced with an empty string before
                    // fromString is called, so fromString never receives null in this branch.
                    if (readString == null) {
                        readString = "";
                    }
                    return ResidentKeyRequirement.fromString(readString);
                } catch (ResidentKeyRequirement.UnsupportedResidentKeyRequirementException e2) {
                    // Wrapped the same way as branch 9, so a failure reaches the caller unchecked.
                    throw new RuntimeException(e2);
                }
            }
            case 12 -> {
                int end = GoalFormatter.validateObjectHeader(parcel);
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != 1) {
                        GoalFormatter.skipUnknownField(parcel, header);
                    } else {
                        text = GoalFormatter.createString(parcel, header);
                    }
                }
                GoalFormatter.ensureAtEnd(parcel, end);
                // zzaw gets the field 1 string, null when absent, using the same single-field loop
                // as branch 1.
                return new zzaw(text);
            }
            // '\r' is 13, matching newArray's case 13, which allocates TokenBinding.
            case '\r' -> {
                int end = GoalFormatter.validateObjectHeader(parcel);
                String text1 = null;
                String text2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 2) {
                        text1 = GoalFormatter.createString(parcel, header);
                    } else if (field != 3) {
                        GoalFormatter.skipUnknownField(parcel, header);
                    } else {
                        text2 = GoalFormatter.createString(parcel, header);
                    }
                }
                GoalFormatter.ensureAtEnd(parcel, end);
                // The strings from fields 2 and 3 go to the constructor in that order.
                return new TokenBinding(text1, text2);
            }
            case 14 -> {
                try {
                    // Reads a bare string like branch 9 and wraps the unsupported-value exception
                    // the same way. Unlike branch 11, a null string is passed on unchanged.
                    return AttestationConveyancePreference.fromString(parcel.readString());
                } catch (AttestationConveyancePreference.UnsupportedAttestationConveyancePreferenceException e3) {
                    throw new RuntimeException(e3);
                }
            }
            case 15 -> {
                int end = GoalFormatter.validateObjectHeader(parcel);
                boolean value = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != 1) {
                        GoalFormatter.skipUnknownField(parcel, header);
                    } else {
                        value = GoalFormatter.readBoolean(parcel, header);
                    }
                }
                GoalFormatter.ensureAtEnd(parcel, end);
                // Same layout as branch 0: field 1 is a boolean, false when absent.
                return new UserVerificationMethodExtension(value);
            }
            case 16 -> {
                try {
                    // A bare string as in branch 14; the caught zzbc is rethrown wrapped in
                    // RuntimeException.
                    return UserVerificationRequirement.fromString(parcel.readString());
                } catch (zzbc e4) {
                    throw new RuntimeException(e4);
                }
            }
            case 17 -> {
                int end = GoalFormatter.validateObjectHeader(parcel);
                ArrayList entries = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != 1) {
                        GoalFormatter.skipUnknownField(parcel, header);
                    } else {
                        // The entries are decoded one by one through UvmEntry.CREATOR into a raw
                        // ArrayList, which stays null if field 1 is missing.
                        entries = GoalFormatter.createTypedList(parcel, header, UvmEntry.CREATOR);
                    }
                }
                GoalFormatter.ensureAtEnd(parcel, end);
                return new UvmEntries(entries);
            }
            case 18 -> {
                int end = GoalFormatter.validateObjectHeader(parcel);
                int number = 0;
                short short1 = 0;
                short short2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        number = GoalFormatter.readInt(parcel, header);
                    } else if (field == 2) {
                        // Fields 2 and 3 are stored as 4-byte ints and narrowed to short. The cast
                        // keeps the low 16 bits, so 0x00010002 becomes 2 and 0x0000FFFF becomes
                        // -1.
                        GoalFormatter.checkFieldSize(parcel, header, 4);
                        short1 = (short) parcel.readInt();
                    } else if (field != 3) {
                        GoalFormatter.skipUnknownField(parcel, header);
                    } else {
                        GoalFormatter.checkFieldSize(parcel, header, 4);
                        short2 = (short) parcel.readInt();
                    }
                }
                GoalFormatter.ensureAtEnd(parcel, end);
                // The int from field 1 and the two shorts from fields 2 and 3 go to UvmEntry in
                // field order, and absent fields give 0.
                return new UvmEntry(number, short1, short2);
            }
            case 19 -> {
                int end = GoalFormatter.validateObjectHeader(parcel);
                UvmEntries uvmEntries = null;
                zzf zzfValue = null;
                AuthenticationExtensionsCredPropsOutputs credPropsOutputs = null;
                zzh zzhValue = null;
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    // Fields 1 to 4 are nested objects, each read through its own class's CREATOR,
                    // and field 5 is a string.
                    if (field == 1) {
                        uvmEntries = (UvmEntries) GoalFormatter.createParcelable(parcel, header, UvmEntries.CREATOR);
                    } else if (field == 2) {
                        zzfValue = (zzf) GoalFormatter.createParcelable(parcel, header, zzf.CREATOR);
                    } else if (field == 3) {
                        credPropsOutputs = (AuthenticationExtensionsCredPropsOutputs) GoalFormatter.createParcelable(parcel, header, AuthenticationExtensionsCredPropsOutputs.CREATOR);
                    } else if (field == 4) {
                        zzhValue = (zzh) GoalFormatter.createParcelable(parcel, header, zzh.CREATOR);
                    } else if (field != 5) {
                        GoalFormatter.skipUnknownField(parcel, header);
                    } else {
                        text = GoalFormatter.createString(parcel, header);
                    }
                }
                GoalFormatter.ensureAtEnd(parcel, end);
                // All five values are passed in field order, null where missing.
                return new AuthenticationExtensionsClientOutputs(uvmEntries, zzfValue, credPropsOutputs, zzhValue, text);
            }
            case 20 -> {
                int end = GoalFormatter.validateObjectHeader(parcel);
                FidoAppIdExtension appIdExtension = null;
                zzs zzsValue = null;
                UserVerificationMethodExtension uvmExtension = null;
                zzz zzzValue = null;
                zzab zzabValue = null;
                zzad zzadValue = null;
                zzu zzuValue = null;
                zzag zzagValue = null;
                GoogleThirdPartyPaymentExtension paymentExtension = null;
                zzak zzakValue = null;
                zzaw zzawValue = null;
                zzai zzaiValue = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        // The extension fields run from id 2 to 13, each decoded by its class's
                        // CREATOR. Id 1 and ids above 13 are skipped.
                        case 2 -> appIdExtension = (FidoAppIdExtension) GoalFormatter.createParcelable(parcel, header, FidoAppIdExtension.CREATOR);
                        case 3 -> zzsValue = (zzs) GoalFormatter.createParcelable(parcel, header, zzs.CREATOR);
                        case 4 -> uvmExtension = (UserVerificationMethodExtension) GoalFormatter.createParcelable(parcel, header, UserVerificationMethodExtension.CREATOR);
                        case 5 -> zzzValue = (zzz) GoalFormatter.createParcelable(parcel, header, zzz.CREATOR);
                        case 6 -> zzabValue = (zzab) GoalFormatter.createParcelable(parcel, header, zzab.CREATOR);
                        case 7 -> zzadValue = (zzad) GoalFormatter.createParcelable(parcel, header, zzad.CREATOR);
                        case '\b' -> zzuValue = (zzu) GoalFormatter.createParcelable(parcel, header, zzu.CREATOR);
                        case '\t' -> zzagValue = (zzag) GoalFormatter.createParcelable(parcel, header, zzag.CREATOR);
                        case '\n' -> paymentExtension = (GoogleThirdPartyPaymentExtension) GoalFormatter.createParcelable(parcel, header, GoogleThirdPartyPaymentExtension.CREATOR);
                        case 11 -> zzakValue = (zzak) GoalFormatter.createParcelable(parcel, header, zzak.CREATOR);
                        case '\f' -> zzawValue = (zzaw) GoalFormatter.createParcelable(parcel, header, zzaw.CREATOR);
                        case '\r' -> zzaiValue = (zzai) GoalFormatter.createParcelable(parcel, header, zzai.CREATOR);
                        default -> GoalFormatter.skipUnknownField(parcel, header);
                    }
                }
                GoalFormatter.ensureAtEnd(parcel, end);
                // Arguments follow field ids 2 to 13 in order, and any extension not present in
                // the parcel is null.
                return new AuthenticationExtensions(appIdExtension, zzsValue, uvmExtension, zzzValue, zzabValue, zzadValue, zzuValue, zzagValue, paymentExtension, zzakValue, zzawValue, zzaiValue);
            }
            case 21 -> {
                int end = GoalFormatter.validateObjectHeader(parcel);
                boolean value = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != 1) {
                        GoalFormatter.skipUnknownField(parcel, header);
                    } else {
                        value = GoalFormatter.readBoolean(parcel, header);
                    }
                }
                GoalFormatter.ensureAtEnd(parcel, end);
                // Same single-boolean layout as branches 0 and 15.
                return new AuthenticationExtensionsCredPropsOutputs(value);
            }
            case 22 -> {
                int end = GoalFormatter.validateObjectHeader(parcel);
                byte[] bytes1 = null;
                byte[] bytes2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        bytes1 = GoalFormatter.createByteArray(parcel, header);
                    } else if (field != 2) {
                        GoalFormatter.skipUnknownField(parcel, header);
                    } else {
                        bytes2 = GoalFormatter.createByteArray(parcel, header);
                    }
                }
                GoalFormatter.ensureAtEnd(parcel, end);
                // Each of the two byte arrays becomes a zzgx over its full length only when
                // present.
                return new zzf(bytes1 == null ? null : i1_2.zzl(bytes1, 0, bytes1.length), bytes2 != null ? i1_2.zzl(bytes2, 0, bytes2.length) : null);
            }
            case 23 -> {
                int end = GoalFormatter.validateObjectHeader(parcel);
                byte[] bytes = null;
                boolean value = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        // Field 1 is the boolean, false if missing, and field 2 is the byte array,
                        // which zzl wraps only when it is present.
                        value = GoalFormatter.readBoolean(parcel, header);
                    } else if (field != 2) {
                        GoalFormatter.skipUnknownField(parcel, header);
                    } else {
                        bytes = GoalFormatter.createByteArray(parcel, header);
                    }
                }
                GoalFormatter.ensureAtEnd(parcel, end);
                return new zzh(value, bytes != null ? i1_2.zzl(bytes, 0, bytes.length) : null);
            }
            case 24 -> {
                int end = GoalFormatter.validateObjectHeader(parcel);
                byte[] bytes1 = null;
                byte[] bytes2 = null;
                byte[] bytes3 = null;
                byte[] bytes4 = null;
                byte[] bytes5 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 2) {
                        bytes1 = GoalFormatter.createByteArray(parcel, header);
                    } else if (field == 3) {
                        bytes2 = GoalFormatter.createByteArray(parcel, header);
                    } else if (field == 4) {
                        bytes3 = GoalFormatter.createByteArray(parcel, header);
                    } else if (field == 5) {
                        bytes4 = GoalFormatter.createByteArray(parcel, header);
                    } else if (field != 6) {
                        GoalFormatter.skipUnknownField(parcel, header);
                    } else {
                        bytes5 = GoalFormatter.createByteArray(parcel, header);
                    }
                }
                GoalFormatter.ensureAtEnd(parcel, end);
                // The five byte arrays from fields 2 to 6 are passed as plain arrays in field
                // order, without zzgx wrapping.
                return new AuthenticatorAssertionResponse(bytes1, bytes2, bytes3, bytes4, bytes5);
            }
            case 25 -> {
                int end = GoalFormatter.validateObjectHeader(parcel);
                byte[] bytes1 = null;
                byte[] bytes2 = null;
                byte[] bytes3 = null;
                String[] strings = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 2) {
                        bytes1 = GoalFormatter.createByteArray(parcel, header);
                    } else if (field == 3) {
                        bytes2 = GoalFormatter.createByteArray(parcel, header);
                    } else if (field == 4) {
                        bytes3 = GoalFormatter.createByteArray(parcel, header);
                    } else if (field != 5) {
                        GoalFormatter.skipUnknownField(parcel, header);
                    } else {
                        // Field 5 is a string array framed like branch 3's byte arrays. Size 0
                        // leaves it null; otherwise createStringArray reads it and the position is
                        // then set to start plus size.
                        int size = GoalFormatter.readSize(parcel, header);
                        int start = parcel.dataPosition();
                        if (size == 0) {
                            strings = null;
                        } else {
                            strings = parcel.createStringArray();
                            parcel.setDataPosition(start + size);
                        }
                    }
                }
                GoalFormatter.ensureAtEnd(parcel, end);
                return new AuthenticatorAttestationResponse(bytes1, bytes2, bytes3, strings);
            }
            case 26 -> {
                int end = GoalFormatter.validateObjectHeader(parcel);
                String text = null;
                int number1 = 0;
                int number2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 2) {
                        number1 = GoalFormatter.readInt(parcel, header);
                    } else if (field == 3) {
                        text = GoalFormatter.createString(parcel, header);
                    } else if (field != 4) {
                        GoalFormatter.skipUnknownField(parcel, header);
                    } else {
                        number2 = GoalFormatter.readInt(parcel, header);
                    }
                }
                GoalFormatter.ensureAtEnd(parcel, end);
                // Arguments are in field order: field 2's int, field 3's string, then field 4's
                // int. Each int is 0 when absent.
                return new AuthenticatorErrorResponse(number1, text, number2);
            }
            case 27 -> {
                int end = GoalFormatter.validateObjectHeader(parcel);
                String text1 = null;
                Boolean flag = null;
                String text2 = null;
                String text3 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 2) {
                        text1 = GoalFormatter.createString(parcel, header);
                    } else if (field == 3) {
                        // Field 3 is an optional Boolean. Size 0 gives null; otherwise a 4-byte
                        // int is read, and any nonzero value, such as 1 or -1, means true.
                        int size = GoalFormatter.readSize(parcel, header);
                        if (size == 0) {
                            flag = null;
                        } else {
                            GoalFormatter.checkSize(parcel, size, 4);
                            flag = Boolean.valueOf(parcel.readInt() != 0);
                        }
                    } else if (field == 4) {
                        text2 = GoalFormatter.createString(parcel, header);
                    } else if (field != 5) {
                        GoalFormatter.skipUnknownField(parcel, header);
                    } else {
                        text3 = GoalFormatter.createString(parcel, header);
                    }
                }
                GoalFormatter.ensureAtEnd(parcel, end);
                // Field 1 is skipped, and fields 2 to 5 map to the four constructor arguments in
                // order.
                return new AuthenticatorSelectionCriteria(text1, flag, text2, text3);
            }
            case 28 -> {
                // Reads a bare int rather than a header-framed object and maps it through
                // fromCoseValue. An unsupported value surfaces as RuntimeException.
                int algorithm = parcel.readInt();
                try {
                    return COSEAlgorithmIdentifier.fromCoseValue(algorithm);
                } catch (COSEAlgorithmIdentifier.UnsupportedAlgorithmIdentifierException e5) {
                    throw new RuntimeException(e5);
                }
            }
            // Any type outside 0 to 28 lands here and decodes zzq, in step with newArray's
            // default.
            default -> {
                int end = GoalFormatter.validateObjectHeader(parcel);
                byte[] bytes1 = null;
                byte[] bytes2 = null;
                byte[] bytes3 = null;
                long longValue = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        // Field 1 is a long, 0 when absent. Fields 2 to 4 are byte arrays passed
                        // to zzq without wrapping.
                        longValue = GoalFormatter.readLong(parcel, header);
                    } else if (field == 2) {
                        bytes1 = GoalFormatter.createByteArray(parcel, header);
                    } else if (field == 3) {
                        bytes2 = GoalFormatter.createByteArray(parcel, header);
                    } else if (field != 4) {
                        GoalFormatter.skipUnknownField(parcel, header);
                    } else {
                        bytes3 = GoalFormatter.createByteArray(parcel, header);
                    }
                }
                GoalFormatter.ensureAtEnd(parcel, end);
                return new zzq(longValue, bytes1, bytes2, bytes3);
            }
        }
    }

    /**
     * Must stay in step with createFromParcel: each type number allocates an array of the class
     * that branch builds, and the default is again zzq. A fresh array of any of these classes
     * holds only nulls.
     */
    @Override
    public final Object[] newArray(int length) {
        switch (type) {
            case 0:
                return new GoogleThirdPartyPaymentExtension[length];
            case 1:
                return new zzag[length];
            case 2:
                return new zzai[length];
            case 3:
                return new zzak[length];
            case 4:
                return new PublicKeyCredentialCreationOptions[length];
            case 5:
                return new PublicKeyCredential[length];
            case 6:
                return new PublicKeyCredentialDescriptor[length];
            case 7:
                return new PublicKeyCredentialParameters[length];
            case 8:
                return new PublicKeyCredentialRpEntity[length];
            case 9:
                return new PublicKeyCredentialType[length];
            case 10:
                return new PublicKeyCredentialUserEntity[length];
            case 11:
                return new ResidentKeyRequirement[length];
            case 12:
                return new zzaw[length];
            case 13:
                return new TokenBinding[length];
            case 14:
                return new AttestationConveyancePreference[length];
            case 15:
                return new UserVerificationMethodExtension[length];
            case 16:
                return new UserVerificationRequirement[length];
            case 17:
                return new UvmEntries[length];
            case 18:
                return new UvmEntry[length];
            case 19:
                return new AuthenticationExtensionsClientOutputs[length];
            case 20:
                return new AuthenticationExtensions[length];
            case 21:
                return new AuthenticationExtensionsCredPropsOutputs[length];
            case 22:
                return new zzf[length];
            case 23:
                return new zzh[length];
            case 24:
                return new AuthenticatorAssertionResponse[length];
            case 25:
                return new AuthenticatorAttestationResponse[length];
            case 26:
                return new AuthenticatorErrorResponse[length];
            case 27:
                return new AuthenticatorSelectionCriteria[length];
            case 28:
                return new COSEAlgorithmIdentifier[length];
            default:
                return new zzq[length];
        }
    }

    // The shrunk name of the FIDO byte-string factory (zzgx in play-services-fido 21.0.0).
    static final class i1_2 {
        /**
         * Forwards the offset and length unchanged to zzgx.zzl. Every caller in this class passes
         * offset 0 and the full array length, and calls it only for non-null arrays.
         */
        static zzgx zzl(byte[] bytes, int offset, int length) { return zzgx.zzl(bytes, offset, length); }
    }
}
