/*
 * Gson maps the server's reply into this holder. Each field is filled from the JSON key named in
 * its SerializedName annotation. A key missing from the reply leaves the field at its initial
 * value, so fileSize then keeps its preset string.
 */
package app.network

import com.google.gson.annotations.SerializedName

class ServerResponse
{
    @JvmField
    @SerializedName("message")
    var message: String = ""

    @JvmField
    @SerializedName("status")
    var status: String? = null

    @JvmField
    @SerializedName("fileSzie")
    var fileSize: String = "1047956"

    @JvmField
    @SerializedName("dataUrl")
    var dataUrl: String? = null

    override fun toString(): String
    {
        return "ServerResponse(\nmessage " + message +
                ", \nstatus=" + status + ", \ndataUrl=" +
                dataUrl + ")"
    }
}
