/*
 * Bundles several unrelated two-argument callbacks in one class: the id fixed at construction
 * picks the branch invoke runs, and primary and secondary are the captured values that branch
 * casts to its own types. Three branches forward to composable functions, one draws a node
 * coordinator into a layer, one reports newly seen semantics items to a capture controller, one
 * writes a bitmap to a JPEG file, and one composes content only while a node is active. The caller
 * must pass arguments of the types the chosen branch casts to, or a ClassCastException escapes.
 * Every branch returns Unit.
 */
package app.layout;

import android.graphics.Bitmap;

import androidx.compose.ui.node.NodeCoordinator;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.io.File;
import java.io.FileOutputStream;

import capture.ContentCaptureController;
import changes.ChangeRecorder;
import changes.DeactivateGroupOperation;
import composable.ComposableContent;
import core.Unit;
import feature.ContentModel;
import foundation.LayoutComposables;
import functions.Block;
import graphics.DrawSurface;
import internal.Lambda;
import internal.UploadState;
import layer.Layer;
import nodes.CoordinatorLambda;
import nodes.LayerDrawCallback;
import nodes.LayoutTreeNode;
import nodes.NodeOwners;
import nodes.SnapshotObserverHost;
import platform.SemanticsSnapshot;
import runtime.GroupComposer;
import runtime.GroupReader;
import runtime.RuntimeErrors;
import r0.q_2;
import semantics.SemanticsItem;
import streams.Closeables;
import ui.UiModifier;

public final class ActionBlock extends Lambda implements Block {
    /**
     * First captured value, whose type depends on id: a UiModifier for the default branch, a
     * NodeCoordinator for id 1, a Bitmap for id 4, a NodeState for id 0.
     */
    public final Object primary;
    /**
     * Second captured value; for id 4 it is an UploadState whose value is read as the screen name
     * on each call, not at construction.
     */
    public final Object secondary;
    /**
     * Selects the branch in invoke; any id outside 0 to 5 falls into the default branch, which
     * calls the container composable.
     */
    public final int id;

    @Override
    public final Object invoke(final Object first, final Object second) {
        try {
            switch (id) {
                // The second argument is not read here; the captured modifier and content go to
                // the container composable together with the composer.
                default: {
                    final GroupComposer composer = (GroupComposer)first;
                    LayoutComposables.container((UiModifier)this.primary, (ComposableContent)this.secondary, composer, q_2.updateChangedFlags(49));
                    return Unit.INSTANCE;
                }
                // Like the default branch, only the composer argument is used; the view and
                // content block come from the captured values.
                case 2: {
                    final GroupComposer composer = (GroupComposer)first;
                    AndroidCompositionLocals_androidKt.a((AndroidComposeView)this.primary, (Block)this.secondary, composer, q_2.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
                // Here the arguments are a canvas and the parent layer rather than a composer.
                case 1: {
                    final DrawSurface canvas = (DrawSurface)first;
                    final Layer parentLayer = (Layer)second;
                    final NodeCoordinator nodeCoordinator = (NodeCoordinator)this.primary;
                    final LayoutTreeNode layoutNode = nodeCoordinator.w;
                    // Only a placed node stores the canvas and parent layer and hands drawCallback
                    // to the owner's snapshot observer keyed by this coordinator; an unplaced node
                    // skips all of that and just sets U to true.
                    if (layoutNode.isPlaced()) {
                        nodeCoordinator.R = canvas;
                        nodeCoordinator.Q = parentLayer;
                        final SnapshotObserverHost snapshotObserver = NodeOwners.requireOwner(layoutNode).getSnapshotObserver();
                        final LayerDrawCallback drawCallback = (LayerDrawCallback)this.secondary;
                        snapshotObserver.observer.observeReads(nodeCoordinator, CoordinatorLambda.ON_LAYER_COMMIT, drawCallback);
                        nodeCoordinator.U = false;
                        return Unit.INSTANCE;
                    }
                    nodeCoordinator.U = true;
                    return Unit.INSTANCE;
                }
                // The first argument is the item's index and the second the item; primary is the
                // previous semantics snapshot.
                case 3: {
                    final Unit result = Unit.INSTANCE;
                    final int index = ((Number)first).intValue();
                    final SemanticsItem item = (SemanticsItem)second;
                    final ContentCaptureController controller = (ContentCaptureController)this.secondary;
                    // Only items whose id is absent from the snapshot's childIds are reported:
                    // with childIds {3, 7}, an item with id 5 triggers onNodeAppeared and one Unit
                    // offered to boundsUpdates, while an item with id 7 does nothing.
                    if (!((SemanticsSnapshot)this.primary).childIds.contains(item.id)) {
                        controller.onNodeAppeared(index, item);
                        controller.boundsUpdates.offer(result);
                    }
                    return result;
                }
                // Only the composer argument is used; the model and modifier are the captured
                // values.
                case 5: {
                    final GroupComposer composer = (GroupComposer)first;
                    io.sentry.config.a_2.f((ContentModel)this.primary, (UiModifier)this.secondary, composer, q_2.updateChangedFlags(1573297));
                    return Unit.INSTANCE;
                }
                case 4: {
                    final io.sentry.android.replay.j cache = (io.sentry.android.replay.j)first;
                    final long frameTimestamp = ((Number)second).longValue();
                    final Bitmap bitmap = (Bitmap)this.primary;
                    final String screen = (String)((UploadState)this.secondary).value;
                    // Nothing is written, and Unit is still returned, when cache.r() is null or
                    // the bitmap has already been recycled.
                    if (cache.r() != null && !bitmap.isRecycled()) {
                        final File dir = cache.r();
                        if (dir != null) {
                            dir.mkdirs();
                        }
                        // each frame is stored as a JPEG named after its timestamp
                        final File file = new File(cache.r(), frameTimestamp + ".jpg");
                        // If a file for that timestamp already exists, createNewFile returns false
                        // and the stream opened below overwrites it.
                        file.createNewFile();
                        // The recycled check is repeated after taking the bitmap's lock, since the
                        // bitmap may have been recycled after the first check.
                        synchronized (bitmap) {
                            if (!bitmap.isRecycled()) {
                                final FileOutputStream fileOutputStream = new FileOutputStream(file);
                                try {
                                    // JPEG quality comes from the session replay options'
                                    // screenshotQuality at call time.
                                    bitmap.compress(Bitmap.CompressFormat.JPEG, cache.i.getSessionReplay().e.screenshotQuality, fileOutputStream);
                                    fileOutputStream.flush();
                                }
                                catch (final Throwable t) {
                                    try {
                                        throw t;
                                    }
                                    finally {
                                        Closeables.closeFinally(fileOutputStream, t);
                                    }
                                }
                                // Only after a successful compress and flush is the stream closed
                                // and the file handed to cache.f with its timestamp and screen
                                // name.
                                fileOutputStream.close();
                                cache.f(file, frameTimestamp, screen);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                // The arguments are the composer and its changed flags; primary holds the active
                // state and secondary the content block.
                case 0: {
                    final GroupComposer composer = (GroupComposer)first;
                    final int changed = ((Number)second).intValue();
                    // If shouldExecute returns false, the else branch skips to the group end
                    // without reading active or running the block.
                    if (composer.shouldExecute(changed & 0x1, (changed & 0x3) != 2)) {
                        final Boolean value = (Boolean)((NodeState)this.primary).active.getValue();
                        final boolean active = value;
                        final Block block = (Block)this.secondary;
                        // The reusable group opened here is closed by composer.end(false) below on
                        // both the active and the inactive path.
                        composer.startReusableGroup(value);
                        // changed(active) is evaluated before the split so the inactive path can
                        // tell a fresh switch to inactive from content that was already inactive.
                        final boolean activeChanged = composer.changed(active);
                        if (active) {
                            block.invoke(composer, 0);
                        }
                        else {
                            // inactive content: its group is deactivated instead of composed
                            if (composer.groupNodeCount != 0) {
                                RuntimeErrors.runtimeError("No nodes can be emitted before calling deactivateToEndGroup");
                            }
                            // While inserting there is no earlier content for this group, so
                            // nothing is skipped or deactivated.
                            if (!composer.inserting) {
                                // Inactive and unchanged: the earlier content is skipped over as
                                // it stands.
                                if (!activeChanged) {
                                    composer.skipReaderToGroupEnd();
                                }
                                else {
                                    // start and end are read before skipToGroupEnd moves the
                                    // reader, so the removed range matches this group.
                                    final GroupReader reader = composer.reader;
                                    final int start = reader.currentGroup;
                                    final int end = reader.currentEnd;
                                    final ChangeRecorder writer = composer.changeListWriter;
                                    // One DeactivateGroupOperation is queued after
                                    // prepareOperation, and pending invalidations between start
                                    // and end are removed from the composer's list.
                                    writer.prepareOperation(false);
                                    writer.changeList.operations.push(DeactivateGroupOperation.INSTANCE);
                                    q_2.removeRange(composer.invalidations, start, end);
                                    composer.reader.skipToGroupEnd();
                                }
                            }
                        }
                        // Leaving the group that started reuse ends reuse mode: reusingGroup goes
                        // back to -1 and reusing to false.
                        if (composer.reusing && composer.reader.parent == composer.reusingGroup) {
                            composer.reusingGroup = -1;
                            composer.reusing = false;
                        }
                        composer.end(false);
                    }
                    else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            }
        }
        catch (final Throwable thrown) {
            // File creation and writing in branch 4 throw checked IOExceptions that invoke cannot
            // declare, so every throwable is rethrown unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    public ActionBlock(final int ignored, final int id, final Object primary, final Object secondary) {
        super(2);
        this.id = id;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * super(2) gives Lambda an arity of two, matching the first and second arguments invoke
     * receives.
     */
    public ActionBlock(final int id, final Object primary, final Object secondary) {
        super(2);
        this.id = id;
        this.primary = primary;
        this.secondary = secondary;
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
