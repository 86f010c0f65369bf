package oracle.sysman.emo.xdb.events;

import java.io.Reader;
import java.util.ArrayList;

import oracle.sysman.emo.xdb.XDBUtil;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * This class parses the XML string for repository event.
 */

public class RepositoryEventsParser implements Constants
{
    private Document document;

    /**
     * Sets the reader object to read the XML content
     * 
     * @param r The reader object
     */
    public void setReader(final Reader r)
    {
        // Must be called before getRepositoryEventList(). Until then the document is null and the
        // list comes back empty.
        document = XDBUtil.getDocument(r);
    }

    /**
     * Returns the Array List of RespositoryEvent objects from the parsed XML.
     * 
     * Each listener element is expected to look like this:
     *  <listener>
     *  <description>...</description>
     *  <language>...</language>
     *  <source>...</source>
     *  <events>
     *    <DELETE/>
     *    <UPDATE/>
     *  </events>
     * </listener>
     * 
     * All the listener tags in the string will be converted into corresponding
     * RepositoryEvent object. All the RepositoryEvent objects will be added to
     * an Array List object.
     * 
     * @param resConfigFileName the resource configuration the events belong to
     * @return The Array List of RepositoryEvent object
     */
    public ArrayList<RepositoryEvent> getRepositoryEventList(final String resConfigFileName)
    {
        final ArrayList<RepositoryEvent> eventsList = new ArrayList<RepositoryEvent>();

        if(document != null)
        {
            // Finds listener elements at any depth, in document order.
            final NodeList nodeList = document.getElementsByTagName("listener");

            for(int i=0; i<nodeList.getLength(); i++)
            {
                final Node node = nodeList.item(i);

                final RepositoryEvent  event = new RepositoryEvent();

                final String description = XDBUtil.getChildNodeValue(node, "description");
                final String language = XDBUtil.getChildNodeValue(node, "language");
                final String source = XDBUtil.getChildNodeValue(node, "source");
                final Node eventsNode = XDBUtil.getChildNode(node, "events");
                final ArrayList<String> list = XDBUtil.getChildTagNames(eventsNode);
                // Set the properties of RepositoryEvent
                event.setResourceConfig(resConfigFileName);
                event.setDescription(description);
                // The source element fills the handler column.
                event.setHandler(source);
                event.setLanguage(language);
                event.setEvents(list);

                eventsList.add(event);
            }
        }

        return eventsList;
    }

}
