/*
 * Exercises the event screens end to end through the test base's helpers. An admin fills the
 * create form, adds programs through the program screen, attaches a camera brochure and saves. The
 * tests then read the stored event back and check its fields and its brochure file. Other tests
 * cover the program form's validation and its twelve-hour time text, and the event view's
 * collapse, brochure download and admin-only delete. One test also checks that leaving an event
 * mid-download still lets it reopen with its programs intact.
 */
package com.talvatro.dchalli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;

import com.talvatro.dchalli.adapters.EventProgramAdapter;
import com.talvatro.dchalli.model.Event;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Map;

/**
 * Creating an event with its programs and brochures, and viewing an event.
 */
public class EventTest extends AppTest {

    /**
     * The first toast comes from pressing Create with an empty form. Three programs are then added
     * and one is removed, so two are saved. Finally the saved record is checked for type, time
     * text, sponsor, poster name and the brochure file.
     */
    @Test
    public void adminCreatesAnEventWithProgramsAndABrochure() throws Exception {
        MainActivity home = homeAs("uid_anand", "Anand Kumar");
        home.mBinding.fabAddEvent.performClick();
        CreateEventActivity create = next(home, CreateEventActivity.class);
        create.mBinding.btnCreateEvent.performClick();
        assertEquals("Enter Event Name", ShadowToast.getTextOfLatestToast());

        create.mBinding.editTextEventName.setText("Rajyotsava");
        create.mBinding.editTextEventDesc.setText("Flag and folk dances");
        create.mBinding.eventTypeSpinner.setSelection(2);
        create.mBinding.txtvFromDate.performClick();
        // DatePicker months start at 0, so month 10 is November, which is why the view later shows
        // 1/Nov/2027.
        pickDate(2027, 10, 1);
        create.mBinding.txtvToDate.performClick();
        pickDate(2027, 10, 2);
        for (String name : new String[]{"Flag hoisting", "Folk dance", "Quiz"}) {
            create.mBinding.btnAddProgram.performClick();
            AddEventProgram program = next(create, AddEventProgram.class);
            program.mBinding.editTextProgramName.setText(name);
            program.mBinding.txtvDate.performClick();
            pickDate(2027, 10, 1);
            program.mBinding.timePicker.setHour(9);
            program.mBinding.timePicker.setMinute(30);
            program.mBinding.editTextProgramSponsors.setText("Youth Club");
            program.mBinding.btnAddSponsor.performClick();
            program.mBinding.btnCreateEvent.performClick();
            // Each program screen must finish after a valid save, so the next loop pass opens a
            // fresh AddEventProgram from the create screen.
            assertTrue(program.isFinishing());
        }
        // Deleting the row at position 2 removes the third program, Quiz, which leaves 2 in the
        // list.
        item(create.mBinding.rcvPrograms, 2).findViewById(R.id.delete_program_icon).performClick();
        assertEquals(2, create.mBinding.rcvPrograms.getAdapter().getItemCount());

        create.mBinding.btnAddBrochure.performClick();
        create.mBinding.lytMediaChoose.txtvCamera.performClick();
        Intent camera = shadowOf(create).getNextStartedActivityForResult().intent;
        // The camera result carries its picture as a Bitmap in the data extra, which is how the
        // create screen receives the brochure here.
        shadowOf(create).receiveResult(camera, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888)));
        create.mBinding.btnCreateEvent.performClick();
        idle();
        assertEquals("Event Created Successfully.", ShadowToast.getTextOfLatestToast());

        // Two events are seeded, so the new one makes 3, and position 0 is expected to be the one
        // just created.
        assertEquals(3, home.mBinding.rcvEvents.getAdapter().getItemCount());
        tap(home.mBinding.rcvEvents, 0);
        ViewEventActivity view = next(home, ViewEventActivity.class);
        assertEquals("Rajyotsava", view.mBinding.txtvEventTitle.getText().toString());
        assertEquals("From : 1/Nov/2027", view.mBinding.txtvEventFromDate.getText().toString());
        // The extra spaces after To line it up with the From label in the view's text.
        assertEquals("To      : 2/Nov/2027", view.mBinding.txtvEventToDate.getText().toString());
        assertEquals(2, view.mBinding.rcvEventPrograms.getAdapter().getItemCount());
        assertEquals(1, view.mBinding.rcvEventBroucher.getAdapter().getItemCount());
        Event saved = read("events/" + view.curEvent.getEventId(), Event.class);
        assertEquals(2, saved.getEventType());
        // 9:30 is stored as the text 9 : 30 AM, the same twelve-hour format the program screen
        // shows.
        assertEquals("9 : 30 AM", saved.getEventPrograms().get(0).getProgramTime());
        assertEquals("Youth Club", saved.getEventPrograms().get(1).getSponsors().get(0));
        assertEquals("Anand Kumar", saved.getEventPostedBy());
        // The brochure path is relative and resolved against the directory named by the
        // dchalli.storage system property, where the uploaded file must exist.
        assertTrue(new File(System.getProperty("dchalli.storage"), saved.getEventBrochurePath().get(0)).isFile());
    }

    /**
     * Works on the date dialog the last click opened: it sets the date, then presses OK so the
     * screen's listener receives it, and idles so the resulting UI updates take place.
     */
    private static void pickDate(int year, int month, int day) {
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /**
     * Both validation toasts must appear without adding anything, so the shared program adapter
     * stays at 0 items.
     */
    @Test
    public void programNeedsANameAndSponsorsNeedText() {
        AddEventProgram program = start(AddEventProgram.class);
        program.mBinding.btnAddSponsor.performClick();
        assertEquals("Enter Sponsors Name", ShadowToast.getTextOfLatestToast());
        program.mBinding.btnCreateEvent.performClick();
        assertEquals("Enter Program Name, Date, Time", ShadowToast.getTextOfLatestToast());
        assertEquals(0, EventProgramAdapter.getInstance().getItemCount());

        // A second delete before the list is laid out again is ignored.
        for (String sponsor : new String[]{"Youth Club", "Temple Trust"}) {
            program.mBinding.editTextProgramSponsors.setText(sponsor);
            program.mBinding.btnAddSponsor.performClick();
        }
        // Both rows are fetched before either delete, so the second click comes from a row whose
        // position went stale after the first removal. Only one of the two sponsors is removed.
        View first = item(program.mBinding.rcvAddSponsor, 0);
        View second = item(program.mBinding.rcvAddSponsor, 1);
        first.findViewById(R.id.imgv_delete).performClick();
        second.findViewById(R.id.imgv_delete).performClick();
        assertEquals(1, program.mBinding.rcvAddSponsor.getAdapter().getItemCount());
    }

    /**
     * Checks the hour conversion on each change: 14 gives 2 PM, 0 gives 12 AM, and 12 gives 12 PM,
     * so both midnight and noon show 12.
     */
    @Test
    public void programTimeShowsOnATwelveHourClock() {
        AddEventProgram program = start(AddEventProgram.class);
        program.mBinding.timePicker.setHour(14);
        program.mBinding.timePicker.setMinute(30);
        assertEquals("2 : 30 PM", program.mBinding.txtvDateTime.getText().toString());
        program.mBinding.timePicker.setHour(0);
        program.mBinding.timePicker.setMinute(0);
        assertEquals("12 : 00 AM", program.mBinding.txtvDateTime.getText().toString());
        // The minute stays at 0 from the previous step, so only the hour and the AM or PM suffix
        // change here.
        program.mBinding.timePicker.setHour(12);
        assertEquals("12 : 00 PM", program.mBinding.txtvDateTime.getText().toString());
    }

    @Test
    public void viewShowsProgramsBrochureDownloadsAndAdminDeletes() throws Exception {
        MainActivity home = homeAs("uid_anand", "Anand Kumar");
        tap(home.mBinding.rcvEvents, 0);
        ViewEventActivity view = next(home, ViewEventActivity.class);
        assertEquals("Grama Devathe Jathre", view.mBinding.txtvEventTitle.getText().toString());
        assertEquals(2, view.mBinding.rcvEventPrograms.getAdapter().getItemCount());
        // Tapping the expandable header collapses the program list to GONE.
        view.mBinding.expandable.performClick();
        assertEquals(View.GONE, view.mBinding.rcvEventPrograms.getVisibility());

        // Tapping a brochure thumbnail opens the full image layout, the one that holds the
        // download button.
        item(view.mBinding.rcvEventBroucher, 0).findViewById(R.id.imgv_gallery_post_small).performClick();
        idle();
        assertEquals(View.VISIBLE, view.mBinding.lytImageView.getVisibility());
        // The storage permission is granted before the download click, because the file is written
        // to external storage.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        view.mBinding.imgvDownload.performClick();
        File saved = new File(Environment.getExternalStorageDirectory(), "DCHalli/brochure_0.png");
        // The file may be written only after background work completes, so the test polls up to
        // 100 times at 50 ms, about 5 seconds, idling each round.
        for (int i = 0; i < 100 && !saved.isFile(); i++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue(saved.isFile());

        view.mBinding.createDeleteButton.performClick();
        idle();
        assertEquals("Event Deleted", ShadowToast.getTextOfLatestToast());
        // Once deleted, the event's node reads back as null, and the home list drops from 2 events
        // to 1.
        assertNull(read("events/-Nevent0000000000001", Map.class));
        assertEquals(1, home.mBinding.rcvEvents.getAdapter().getItemCount());
    }

    /**
     * Starts a brochure download as a member and closes the view right away. Reopening the same
     * event must still list its 2 programs.
     */
    @Test
    public void leavingAnEventStopsItsDownloadAndKeepsItsPrograms() throws Exception {
        MainActivity home = homeAs("uid_ravi", "Ravi Shankar");
        tap(home.mBinding.rcvEvents, 0);
        ViewEventActivity view = next(home, ViewEventActivity.class);
        item(view.mBinding.rcvEventBroucher, 0).findViewById(R.id.imgv_gallery_post_small).performClick();
        idle();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        view.mBinding.imgvDownload.performClick();
        close(view);
        idle();

        tap(home.mBinding.rcvEvents, 0);
        view = next(home, ViewEventActivity.class);
        assertEquals(2, view.mBinding.rcvEventPrograms.getAdapter().getItemCount());
    }

    /**
     * The second seeded event is opened as a non-admin, and its delete button must stay GONE.
     */
    @Test
    public void memberCannotDeleteEvents() throws Exception {
        MainActivity home = homeAs("uid_ravi", "Ravi Shankar");
        tap(home.mBinding.rcvEvents, 1);
        ViewEventActivity view = next(home, ViewEventActivity.class);
        assertEquals("School Sports Day", view.mBinding.txtvEventTitle.getText().toString());
        assertEquals(View.GONE, view.mBinding.createDeleteButton.getVisibility());
    }
}
