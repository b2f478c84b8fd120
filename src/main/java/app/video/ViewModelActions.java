/*
 * Turns one VideoEditorViewModel into a zero-argument action whose effect depends on mode. The
 * actions are clearing or resetting, starting or cancelling processing, detecting faces, editing
 * the tracked-face selection, or handing a reward unlock task to dj.b0_2.w. Most branches read the
 * current VideoUiState, build a copy with a few fields replaced, and repeat until stateFlow.g
 * returns true, so each retry rebuilds from the latest value. The bit mask given to copy$default
 * chooses which fields change.
 */
package app.video;

import android.net.Uri;

import kotlinx.coroutines.Job;

import gj.h1_2;

import java.util.ArrayList;

import video.processing.TrackedFaceSummary;

public final class ViewModelActions implements si.a_2 {
    public final int mode;
    public final VideoEditorViewModel viewModel;

    public ViewModelActions(VideoEditorViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Modes 0 and 9 do the same thing, calling clearError.
        switch (mode) {
            case 0:
                this.viewModel.clearError();
                break;
            case 1: {
                h1_2 stateFlow = this.viewModel.stateFlow;
                Object current;

                // The mask leaves cleared only the bits of the fields being replaced.
                do {
                    // With 0x3effffff, bit 24 is the only cleared bit among the 30 field bits, so
                    // only the 25th argument (false here) replaces its field.
                    current = stateFlow.getValue();
                } while (!stateFlow.g(current, VideoUiState.copy$default((VideoUiState)current, null, null, null, null, null, null, null, 0.0F, 0, 0L, null, null, null, false, null, null, null, null, false, null, 0L, false, false, false, false, false, false, false, null, null, 0x3effffff)));
                break;
            }
            case 2: {
                VideoEditorViewModel editor = this.viewModel;
                h1_2 stateFlow = editor.stateFlow;
                Object current;

                do {
                    current = stateFlow.getValue();
                } while (!stateFlow.g(current, VideoUiState.copy$default((VideoUiState)current, null, null, null, null, null, null, null, 0.0F, 0, 0L, null, null, null, false, null, null, null, null, false, null, 0L, false, false, false, false, false, false, false, null, null, 0x3effffff)));

                // startProcessing runs only after g has accepted the updated state.
                editor.startProcessing();
                break;
            }
            case 3: {
                VideoEditorViewModel editor = this.viewModel;
                h1_2 stateFlow = editor.stateFlow;
                Object current;

                // Mask 0x3e7fffff also clears bit 23, so both the 24th and the 25th arguments are
                // written, each as false.
                do {
                    current = stateFlow.getValue();
                } while (!stateFlow.g(current, VideoUiState.copy$default((VideoUiState)current, null, null, null, null, null, null, null, 0.0F, 0, 0L, null, null, null, false, null, null, null, null, false, null, 0L, false, false, false, false, false, false, false, null, null, 0x3e7fffff)));

                // The lambda is handed to dj.b0_2.w before startProcessing, so in this branch that
                // call comes first.
                dj.b0_2.w(
                    androidx.lifecycle.w0_2.i(editor), null, null, new app.async.MultiCaseSuspendLambda(editor, Boolean.FALSE, null, 17), 3
                );
                editor.startProcessing();
                break;
            }
            case 4: {
                VideoEditorViewModel editor = this.viewModel;
                // Any running processing job is cancelled first. When there is no job, the state
                // is still updated.
                Job job = editor.processingJob;
                if (job != null) {
                    job.cancel(null);
                }

                h1_2 stateFlow = editor.stateFlow;
                Object current;

                // 0x3cf87bff clears bits 10, 15 to 18, 24 and 25. The 11th argument therefore sets
                // ErrorRewardState.INSTANCE, fields 16 to 19 become null or false, and fields 25
                // and 26 become false.
                do {
                    current = stateFlow.getValue();
                } while (!stateFlow.g(current, VideoUiState.copy$default((VideoUiState)current, null, null, null, null, null, null, null, 0.0F, 0, 0L, ErrorRewardState.INSTANCE, null, null, false, null, null, null, null, false, null, 0L, false, false, false, false, false, false, false, null, null, 0x3cf87bff)));

                return fi.a0_2.a;
            }
            case 5: {
                VideoEditorViewModel editor = this.viewModel;
                // State is read once here. detectFaces runs only when a video is selected, that
                // video has a Uri, and a player holder exists; otherwise nothing happens.
                VideoUiState uiState = (VideoUiState)editor.stateFlow.getValue();
                VideoSelection selection = uiState.selectedVideo;
                if (selection != null) {
                    Uri uri = selection.uri;
                    if (uri != null) {
                        player.PlayerHolder player = editor.playerHolder;
                        if (player != null) {
                            editor.detectFaces(player, uri, uiState);
                        }
                    }
                }

                return fi.a0_2.a;
            }
            case 6: {
                h1_2 stateFlow = this.viewModel.stateFlow;
                Object current;
                VideoUiState uiState;
                ArrayList trackIds;

                // 0x3ff7ffff clears only bit 19, so the 20th argument, built from the track ids by
                // gi.l_2.V, is the only field replaced.
                do {
                    current = stateFlow.getValue();
                    uiState = (VideoUiState)current;
                    Iterable tracks = (Iterable)uiState.lastDetectedTracks;
                    // The id list is rebuilt inside the loop, so a retry after g fails uses the
                    // tracks of the state it has just read.
                    trackIds = new ArrayList(gi.n_2.j(tracks, 10));

                    for (Object track : tracks) {
                        trackIds.add(Integer.valueOf(((TrackedFaceSummary)track).trackId));
                    }
                } while (!stateFlow.g(current, VideoUiState.copy$default(uiState, null, null, null, null, null, null, null, 0.0F, 0, 0L, null, null, null, false, null, null, null, null, false, gi.l_2.V(trackIds), 0L, false, false, false, false, false, false, false, null, null, 0x3ff7ffff)));

                return fi.a0_2.a;
            }
            case 7: {
                h1_2 stateFlow = this.viewModel.stateFlow;
                Object current;

                // Uses the same mask as mode 6, but writes gi.w_2.w into the 20th field.
                do {
                    current = stateFlow.getValue();
                } while (!stateFlow.g(current, VideoUiState.copy$default((VideoUiState)current, null, null, null, null, null, null, null, 0.0F, 0, 0L, null, null, null, false, null, null, null, null, false, gi.w_2.w, 0L, false, false, false, false, false, false, false, null, null, 0x3ff7ffff)));

                return fi.a0_2.a;
            }
            case 8: {
                VideoEditorViewModel editor = this.viewModel;
                h1_2 stateFlow = editor.stateFlow;
                // The guidance check reads stateFlow once, outside the loop. When guidance is on,
                // the 25th field is set to true instead of processing starting.
                if (((VideoUiState)stateFlow.getValue()).processingGuidanceEnabled) {
                    Object current;

                    do {
                        current = stateFlow.getValue();
                    } while (!stateFlow.g(current, VideoUiState.copy$default((VideoUiState)current, null, null, null, null, null, null, null, 0.0F, 0, 0L, null, null, null, false, null, null, null, null, false, null, 0L, false, false, false, true, false, false, false, null, null, 0x3effffff)));
                } else {
                    editor.startProcessing();
                }

                return fi.a0_2.a;
            }
            case 9:
                this.viewModel.clearError();
                break;
            case 10: {
                h1_2 stateFlow = this.viewModel.stateFlow;
                Object current;

                // 0x1fffffff clears bit 29, so only the 30th argument, null, is written.
                do {
                    current = stateFlow.getValue();
                } while (!stateFlow.g(current, VideoUiState.copy$default((VideoUiState)current, null, null, null, null, null, null, null, 0.0F, 0, 0L, null, null, null, false, null, null, null, null, false, null, 0L, false, false, false, false, false, false, false, null, null, 0x1fffffff)));

                return fi.a0_2.a;
            }
            case 11:
                this.viewModel.resetSettings();
                break;
            // Any mode above 11 or below 0 hands a new UnlockRewardLambda for the editor to
            // dj.b0_2.w.
            default: {
                VideoEditorViewModel editor = this.viewModel;
                dj.b0_2.w(
                    androidx.lifecycle.w0_2.i(editor),
                    null,
                    null,
                    new UnlockRewardLambda(editor, null, 0),
                    3
                );
            }
        }

        return fi.a0_2.a;
    }
}
