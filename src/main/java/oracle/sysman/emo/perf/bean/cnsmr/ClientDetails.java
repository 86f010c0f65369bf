/*
 * Drill-down bean for one client; the client name is both the page heading text and the key, with
 * type CLIENT, that ConsumerDetails passes to its statistics bean.
 */
package oracle.sysman.emo.perf.bean.cnsmr;

import java.text.MessageFormat;

/**
 * The Client Details bean.
 */
public class ClientDetails extends ConsumerDetails {

    protected String m_client;

    public void setClient (String client) {
        m_client = client;
    }

    public String getClient() {
        return m_client;
    }

    public String getHeader() {
        String client = m_client;
        // A name that is empty or only whitespace is shown as the localized UNNAMED label.
        if (client.trim().equals("")) {
            client = getBundle().getString ("UNNAMED");
        }
        String[] args = {client};
        return MessageFormat.format (
            getBundle().getString("CLIENT_DETAILS"), args);
    }

    protected String getType() {
        return CLIENT_TYPE;
    }

    protected String getKey() {
        return m_client;
    }
}
