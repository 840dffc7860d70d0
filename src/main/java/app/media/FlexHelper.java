/*
 * Gathers unrelated small behaviors in one class that implements many library and app interfaces;
 * kind, set by the constructor, only picks which empty collection construct() returns. Static
 * helpers open and wrap a GET connection, and delete emoji spans whole when text around a
 * collapsed cursor is removed. Instance methods write a GIF's buffer to a file, slide RecyclerView
 * items in with a position-based delay, feed a ByteBuffer to media readers through ClockUtils and
 * hand out a shared OssStorage; several other overrides return fixed values, throw or do nothing.
 */
package app.media;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.text.Editable;
import android.text.Selection;
import android.util.Log;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.app.e_2;
import androidx.recyclerview.widget.RecyclerView;

import androidx.emoji2.text.EmojiSpan;

import c4.ClockUtils;
import c4.Transformation;

import com.google.android.gms.internal.play_billing.x5_2;
import com.google.gson.internal.ObjectConstructor;
import com.bridetia.core.common.oss.OssStorage;

import e7.ObjectIdConverter;

import com.bumptech.glide.util.ByteBufferUtil;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import i4.Holder;
import i4.Listener;
import i4.Target;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.Executors;

import k0.ItemState;

import com.airbnb.lottie.value.Keyframe;

import com.bumptech.glide.util.ByteBufferUtil;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Options;
import t3.Transformer;

import com.bumptech.glide.load.engine.Resource;

public final class FlexHelper implements e_2, k1.ModelLoader, c3.Decoder, Transformation, ObjectConstructor, Transformer, Target, Listener, xc.Disposable, t4.Callback, i5.Tracker, p1.Scheduler {
    public static FlexHelper instance = null;
    /**
     * Only construct() reads it: 11 gives a TreeSet, 12 an ArrayList, and any other value,
     * including 0, a TreeMap.
     */
    public final int kind;

    public FlexHelper(int kind) {
        this.kind = kind;
    }

    /**
     * A malformed URL or a failed connect surfaces as IOException from this call; the open
     * connection goes to HttpResult, and nothing here disconnects it.
     */
    public static j3.HttpResult openUrl(String url) throws IOException {
        URL url1 = new URL(url);
        HttpURLConnection conn = (HttpURLConnection) url1.openConnection();
        conn.setRequestMethod("GET");
        conn.connect();
        return new j3.HttpResult(conn);
    }

    /**
     * 删除光标前后的文字时，如果删除范围与Span相交，则删除整个Span。
     * 删除了Span时返回true。
     */
    public static boolean deleteSurroundingSpans(InputConnection ic, Editable editable, int beforeLength, int afterLength, boolean codepoints) {
        // A null text or connection, or a negative length, returns false without touching the
        // text.
        if (editable == null || ic == null
            || beforeLength < 0 || afterLength < 0) {
            return false;
        }
        int selectionStart = Selection.getSelectionStart(editable);
        int selectionEnd = Selection.getSelectionEnd(editable);
        if (selectionStart == -1 || selectionEnd == -1) {
            return false;
        }
        // Only a collapsed cursor is handled; a selected range returns false and deletes nothing.
        final boolean single = (selectionStart == selectionEnd);
        if (!single) {
            return false;
        }

        int start, end;

        if (codepoints) {
            // 按码点计数，代理对算作一个字符；遇到不成对的代理字符时结果为-1
            int remainingBefore = Math.max(beforeLength, 0);
            int textLength = editable.length();
            start = selectionStart;
            if (start < 0 || textLength < start || remainingBefore < 0) {
                start = -1;
            } else {
                boolean waitingForHigh = false;
                // Example: text a, H, L (high and low surrogate), cursor 3, beforeLength 2: L sets
                // waitingForHigh, H completes one codepoint, a the second, so start ends at 0.
                while (remainingBefore != 0) {
                    start--;
                    // Running off the front stops at 0 with fewer codepoints than asked, unless a
                    // low surrogate still waits for its high half.
                    if (start < 0) {
                        start = waitingForHigh ? -1 : 0;
                        break;
                    }
                    char c = editable.charAt(start);
                    if (waitingForHigh) {
                        if (!Character.isHighSurrogate(c)) {
                            start = -1;
                            break;
                        }
                        remainingBefore--;
                        waitingForHigh = false;
                        continue;
                    }
                    if (!Character.isSurrogate(c)) {
                        remainingBefore--;
                        continue;
                    }
                    // An unpaired high surrogate, e.g. the cursor splitting a pair, makes start
                    // -1.
                    if (Character.isHighSurrogate(c)) {
                        start = -1;
                        break;
                    }
                    waitingForHigh = true;
                }
            }

            int remainingAfter = Math.max(afterLength, 0);
            textLength = editable.length();
            if (selectionEnd < 0 || textLength < selectionEnd || remainingAfter < 0) {
                end = -1;
            } else {
                int index = selectionEnd;
                boolean waitingForLow = false;
                while (true) {
                    if (remainingAfter == 0) {
                        end = index;
                        break;
                    }
                    // Asking past the end clamps to the text length, e.g. cursor 0 in ab with
                    // afterLength 5 gives end 2, unless the text ends mid-pair.
                    if (index >= textLength) {
                        end = waitingForLow ? -1 : textLength;
                        break;
                    }
                    char c = editable.charAt(index);
                    if (waitingForLow) {
                        if (!Character.isLowSurrogate(c)) {
                            end = -1;
                            break;
                        }
                        remainingAfter--;
                        index++;
                        waitingForLow = false;
                        continue;
                    }
                    if (!Character.isSurrogate(c)) {
                        remainingAfter--;
                        index++;
                        continue;
                    }
                    if (Character.isLowSurrogate(c)) {
                        end = -1;
                        break;
                    }
                    index++;
                    waitingForLow = true;
                }
            }
            if (start == -1 || end == -1) {
                return false;
            }
        } else {
            // Char mode clamps with no surrogate checks: cursor 3 with beforeLength 5 gives start
            // 0.
            start = Math.max(selectionStart - beforeLength, 0);
            end = Math.min(selectionEnd + afterLength, editable.length());
        }

        EmojiSpan[] spans = editable.getSpans(start, end, EmojiSpan.class);
        if (spans == null || spans.length <= 0) {
            return false;
        }

        // Each touching span widens the range to its full extent, so a span only partly inside is
        // removed whole; range 4..5 with a span at 3..5 becomes 3..5.
        for (EmojiSpan span : spans) {
            int spanStart = editable.getSpanStart(span);
            int spanEnd = editable.getSpanEnd(span);
            start = Math.min(spanStart, start);
            end = Math.max(spanEnd, end);
        }

        start = Math.max(start, 0);
        end = Math.min(end, editable.length());
        // Wrapping the delete in a batch edit makes the input connection report it as one change.
        ic.beginBatchEdit();
        editable.delete(start, end);
        ic.endBatchEdit();

        return true;
    }

    @Override
    public Object construct() {
        // Each call returns a new empty collection; the TreeSet and TreeMap use natural ordering,
        // so their elements or keys must be Comparable.
        switch (this.kind) {
            case 11:
                return new TreeSet();
            case 12:
                return new ArrayList();
            default:
                return new TreeMap();
        }
    }

    @Override
    public void a(int id, Serializable serializable) {
    }

    @Override
    public Object apply(Object obj) {
        return ((x5_2) obj).b();
    }

    @Override
    public EncodeStrategy getEncodeStrategy(Options options) {
        return EncodeStrategy.SOURCE;
    }

    @Override
    public boolean encode(Object resource, File file, Options options) {
        boolean encoded;
        // The resource must wrap a GifDrawable or the cast throws; its buffer is written to the
        // file unchanged.
        GifDrawable gifType = (GifDrawable) ((Resource) resource).get();
        try {
            ByteBufferUtil.toFile(gifType.getBuffer(), file);
            encoded = true;
        } catch (IOException iOException) {
            if (Log.isLoggable("GifEncoder", 5)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", iOException);
            }
            encoded = false;
        }
        return encoded;
    }

    @Override
    public void addListener(final Holder holder) {
        holder.onStart();
    }

    @Override
    public float getEndProgress() {
        // With isEmpty true, start delay 0 and end 1 give a fixed 0..1 range; getCurrentKeyframe
        // and isValueChanged throw, so they must not be called on this object.
        return 1.0f;
    }

    @Override
    public Animator[] getAnimators(RecyclerView.ViewHolder holder) {
        // Placing the item one root width to the right before the delay keeps it off screen until
        // the slide starts.
        holder.itemView.setTranslationX(holder.itemView.getRootView().getWidth());
        ObjectAnimator translationX = ObjectAnimator.ofFloat(
            holder.itemView,
            "translationX",
            new float[] {holder.itemView.getRootView().getWidth(), 0.0f});
        // Slides to 0 over 400 ms with deceleration; the delay is position times 100 ms, e.g.
        // position 3 waits 300 ms, and NO_POSITION (-1) becomes 100 ms through Math.abs.
        translationX.setDuration(400L);
        translationX.setInterpolator(new DecelerateInterpolator(1.8f));
        translationX.setStartDelay(Math.abs((holder.getAbsoluteAdapterPosition() * 400L) / 4));
        return new Animator[] { translationX };
    }

    @Override
    public boolean isValueChanged(float progress) {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public Object get() {
        // Each call builds a new ObjectIdConverter with its own new single-thread executor;
        // nothing here shuts that executor down.
        return new ObjectIdConverter(
            Executors.newSingleThreadExecutor(),
            1);
    }

    @Override
    public float getStartDelayProgress() {
        return 0;
    }

    @Override
    public Keyframe getCurrentKeyframe() {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public void removeListener(final Holder holder) {
    }

    @Override
    public void k() {
    }

    @Override
    public boolean isCachedValueEnabled(float progress) {
        return false;
    }

    @Override
    public void initializeRetriever(MediaMetadataRetriever mediaMetadataRetriever, Object obj) {
        // obj must be a ByteBuffer; it reaches the retriever wrapped in ClockUtils, and the
        // extractor below takes it the same way.
        mediaMetadataRetriever.setDataSource(new ClockUtils((ByteBuffer) obj));
    }

    @Override
    public void initializeExtractor(MediaExtractor mediaExtractor, Object obj) throws IOException {
        mediaExtractor.setDataSource(new ClockUtils((ByteBuffer) obj));
    }

    public OssStorage getOssManager() {
        // Returns OssStorage.instance, creating and storing a new one under this object's lock
        // when it is null.
        OssStorage result = OssStorage.instance;
        if (result == null) {
            synchronized (this) {
                result = new OssStorage();
                OssStorage.instance = result;
            }
        }
        return result;
    }

    public int getCountOf(Object obj) {
        final ItemState state = (ItemState) obj;
        return state.count;
    }

    public boolean isFlagSet(Object obj) {
        final ItemState state = (ItemState) obj;
        return state.flag;
    }
}
