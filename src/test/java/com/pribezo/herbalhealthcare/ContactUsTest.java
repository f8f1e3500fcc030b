/*
 * Drives the contact screen under Robolectric against the shared content server that Host starts.
 * open() prepares the host and builds the activity. fill() writes all four form fields. The first
 * test follows a valid message through the input filters and the send, then waits for the
 * thank-you and the finish. The second runs each refused input and the offline case, where nothing
 * is sent. The third covers the server answers that leave the screen open, and feeds a status "0"
 * body straight to ContactUsCallback.
 */
package com.pribezo.herbalhealthcare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import api.ApiClient;
import app.listeners.ContactUsCallback;
import app.network.ServerResponse;

import com.pribezo.herbalhealthcare.activity.ContactUsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import retrofit2.Call;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class ContactUsTest {

    /**
     * Host.setUp has to come before the build: it resets the download state and the broadcast
     * receivers and makes sure the server is up. setup() then takes the activity through create,
     * start and resume, so the binding is ready.
     */
    private static ContactUsActivity open() throws Exception {
        Host.setUp();
        return Robolectric.buildActivity(ContactUsActivity.class).setup().get();
    }

    /**
     * Only email and message vary, because those are the fields the checks look at. Each call
     * overwrites all four fields, so a case in a loop starts from its own values whatever the last
     * case left.
     */
    private static void fill(ContactUsActivity contact, String email, String message) {
        contact.binding.edtName.setText("Asha");
        contact.binding.edtEmail.setText(email);
        contact.binding.edtSubject.setText("Tulsi");
        contact.binding.edtMessage.setText(message);
    }

    @Test
    public void goodInputIsSentAndThanked() throws Exception {
        ContactUsActivity contact = open();
        // The address has spaces on both sides, yet the send below still succeeds, so these spaces
        // do not make the email check fail.
        fill(contact, " asha@example.com ", "Which herb helps sleep?");
        // the filters: an emoji typed is dropped, subject and message are cut at 50 and 100
        contact.binding.edtSubject.append("\uD83C\uDF3F");
        assertEquals("Tulsi", contact.binding.edtSubject.getText().toString());
        // Only the emoji is dropped; the space and letters stay, so "Tulsi" becomes "Tulsi ab", 8
        // characters.
        contact.binding.edtSubject.append(" a\uD83C\uDF3Fb");
        assertEquals("Tulsi ab", contact.binding.edtSubject.getText().toString());
        // 8 characters plus 60 is 68, which the filter cuts to 50.
        contact.binding.edtSubject.append("x".repeat(60));
        assertEquals(50, contact.binding.edtSubject.length());
        // The 23-character question plus 100 is 123, cut to 100.
        contact.binding.edtMessage.append("y".repeat(100));
        assertEquals(100, contact.binding.edtMessage.length());
        // The keyboard is shown first, so the check after the click proves that the send hides it.
        InputMethodManager imm = (InputMethodManager) contact.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(contact.binding.edtMessage, 0);

        contact.binding.sendCard.performClick();
        // The checks run before any looper idling, so the progress bar is shown and the email and
        // message are cleared synchronously within the click, while the request is still pending.
        assertEquals(View.VISIBLE, contact.binding.progressBar.getVisibility());
        assertFalse(shadowOf(imm).isSoftInputVisible());
        assertEquals("", contact.binding.edtEmail.getText().toString());
        assertEquals("", contact.binding.edtMessage.getText().toString());

        // runUntil pumps the main looper until the response finishes the activity. The toast and
        // the hidden progress checked next come from that same response.
        assertTrue(Host.runUntil(contact::isFinishing));
        assertEquals(contact.getString(R.string.msg_feedback), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, contact.binding.progressBar.getVisibility());
    }

    @Test
    public void eachCheckShowsItsToastAndSendsNothingAndBackHidesKeyboard() throws Exception {
        ContactUsActivity contact = open();
        // Each row holds the email, the message, the expected toast's string id and the view that
        // must take focus. The third row's message is only spaces, so whitespace counts as empty.
        Object[][] cases = {
            {"", "Hello", R.string.msgEmptyEmail, contact.binding.edtEmail},
            {"asha@", "Hello", R.string.emailValid, contact.binding.edtEmail},
            {"asha@example.com", "  ", R.string.msgMessage, contact.binding.edtMessage},
        };
        for (Object[] c : cases) {
            fill(contact, (String) c[0], (String) c[1]);
            contact.binding.sendCard.performClick();
            assertEquals(contact.getString((Integer) c[2]), ShadowToast.getTextOfLatestToast());
            assertTrue(((View) c[3]).hasFocus());
            // The typed email survives a refused send: nothing is cleared, unlike the successful
            // path.
            assertEquals(c[0], contact.binding.edtEmail.getText().toString());
        }
        // With no active network, the connectivity check refuses the send before any request is
        // made.
        shadowOf((ConnectivityManager) contact.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        fill(contact, "asha@example.com", "Hello");
        contact.binding.sendCard.performClick();
        assertEquals(contact.getString(R.string.msgNetworkError), ShadowToast.getTextOfLatestToast());
        // The message is kept, and the progress bar was never shown, so it is still GONE.
        assertEquals("Hello", contact.binding.edtMessage.getText().toString());
        assertEquals(View.GONE, contact.binding.progressBar.getVisibility());

        InputMethodManager imm = (InputMethodManager) contact.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(contact.binding.edtMessage, 0);
        // The icon acts as this screen's back: it hides the keyboard and finishes.
        contact.binding.icon.performClick();
        assertFalse(shadowOf(imm).isSoftInputVisible());
        assertTrue(contact.isFinishing());
    }

    @Test
    public void serverAnswersOtherThanThanksKeepTheScreen() throws Exception {
        ContactUsActivity contact = open();
        // an HTTP error: the progress goes, nothing is shown
        Host.server().failNext(500);
        fill(contact, "asha@example.com", "Hello");
        contact.binding.sendCard.performClick();
        // The wait ends once the progress is hidden. The null toast shows that an HTTP error
        // brings up no message at all.
        assertTrue(Host.runUntil(() -> contact.binding.progressBar.getVisibility() == View.GONE));
        assertNull(ShadowToast.getTextOfLatestToast());
        // an answer that cannot be read (empty body) fails the call: the network error
        Host.server().failNext(200);
        fill(contact, "asha@example.com", "Hello");
        contact.binding.sendCard.performClick();
        assertTrue(Host.runUntil(() -> ShadowToast.getTextOfLatestToast() != null));
        assertEquals(contact.getString(R.string.msgNetworkError), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, contact.binding.progressBar.getVisibility());
        // status "0": the server's message
        ServerResponse answer = new ServerResponse();
        answer.status = "0";
        answer.message = "Missing email";
        Call<ServerResponse> call = ApiClient.INSTANCE.getService(contact).request("sendContactData", "", "", "", null, null, "", "", "", "");
        new ContactUsCallback(contact).onResponse(call, Response.success(answer));
        assertEquals("Missing email", ShadowToast.getTextOfLatestToast());
        // A status "0" answer shows the server's text but keeps the screen open.
        assertFalse(contact.isFinishing());
    }
}
