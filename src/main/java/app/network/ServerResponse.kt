package app.network

import app.json.ResponseField

class ServerResponse
{
    @JvmField
    @ResponseField("message")
    var message: String = ""

    @JvmField
    @ResponseField("status")
    var status: String? = null

    // The JSON key is matched exactly as spelled here. This default stays unless the response sets
    // the field.
    @JvmField
    @ResponseField("fileSzie")
    var fileSize: String = "1047956"

    @JvmField
    @ResponseField("dataUrl")
    var dataUrl: String? = null

    // fileSize is left out of this text.
    override fun toString(): String
    {
        return "ServerResponse(\nmessage " + message +
                ", \nstatus=" + status + ", \ndataUrl=" +
                dataUrl + ")"
    }
}
