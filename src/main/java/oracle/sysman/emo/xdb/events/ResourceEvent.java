package oracle.sysman.emo.xdb.events;

import java.util.ArrayList;

/**
 * An event listener of an XML DB resource configuration: the handler (the listener's source), its
 * description and language, and the names of the events it listens to (DELETE, UPDATE, ...).
 */
public class ResourceEvent
{
  private String handler;
  private String description;
  private String language;
  private ArrayList<String> events = new ArrayList<String>();

  public String getHandler() { return handler; }
  public void setHandler(final String handler) { this.handler = handler; }

  public String getDescription() { return description; }
  public void setDescription(final String description) { this.description = description; }

  public String getLanguage() { return language; }
  public void setLanguage(final String language) { this.language = language; }

  public ArrayList<String> getEvents() { return events; }
  public void setEvents(final ArrayList<String> events) { this.events = events; }
}
