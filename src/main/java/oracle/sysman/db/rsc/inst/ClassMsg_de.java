/*
 * Supplies German labels and help text for the scheduler job class screens: listing, creating,
 * editing, viewing and deleting job classes, choosing a logging level and choosing between a
 * forced and a normal drop. As a ListResourceBundle whose name is the ClassMsg base name plus the
 * de suffix, getBundle returns it for German locales that have no more specific bundle.
 * getContents hands over the key/value table, and a key not found here is passed to the parent
 * bundle or ends in MissingResourceException.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * The class must be public with the implicit no-argument constructor, so that getBundle can create
 * it reflectively.
 */
public class ClassMsg_de extends ListResourceBundle
{
  /**
   * Returns the shared static table. ListResourceBundle reads it once, on the first lookup, into
   * its own map.
   */
  public Object[][] getContents()
  {
    return contents;
  }
  
  static final Object[][] contents =
  {
      // LOCALIZE THIS
      {"JOB_CLASSES", "Scheduler Job-Klassen"},
      {"JOB_CLASS", "Job-Klasse"},
      {"CREATE_JOB_CLASS", "Job-Klasse erstellen"},    
      {"VIEW", "Anzeigen"},
      {"EDIT", "Bearbeiten"},
      {"DELETE", "L\u00F6schen"},
      {"CREATE_LIKE", "\u00C4hnliche erstellen"},
      {"NAME", "Name"},
      {"RSC_CON_GRP", "Ressourcen-Nutzungsgruppe"},
      {"SERVICE", "Service-Name"},
      {"COMMENTS", "Kommentare"},
      {"EDIT_JOB_CLASS", "Job-Klasse bearbeiten:"},
      {"VIEW_JOB_CLASS", "Job-Klasse anzeigen:"},
      {"RELATED_LINK", "Zugeh\u00F6riger Link:"},
      {"JOBS", "Jobs"},
      {"GENERAL", "Allgemein"},
      {"ERROR", "ERROR"},
      {"NO_ITEM_FOUND", "Kein Element gefunden"},      
      {"NAME_SPECIFY", "Name muss angegeben werden"},
      {"CLASS_DESC", "Eine Job-Klasse definiert Ressourcen-Nutzungsgruppen, in denen ein Job ausgef\u00FChrt wird. Mit einem Ressourcenplan in einem Fenster kann ein DBA Ressourcen unter verschiedenen Ressourcengruppen und zwischen verschiedenen Job-Klassen zuweisen."},
      {"SEARCH_SEL_RSCGRP", "Suchen und Ausw\u00E4hlen: Ressourcen-Nutzungsgruppe"},
      {"FORCE_DROP", "L\u00F6schen erzwingen"},
      {"NO_CLASSES_FOUND", "Keine Klassen gefunden"},
      {"SEL_RCG_DESC", "Klicken Sie, um die Ressourcen-Nutzungsgruppe auszuw\u00E4hlen"},
      {"CREATE", "Erstellen"},
      {"DESCRIPTION", "Beschreibung"},
      {"LOGGING_LEVEL", "Logging-Ebene"},
      {"OFF", "Kein Logging (OFF)"},
      {"RUNS", "Nur Job-Ausf\u00FChrungen protokollieren (RUNS)"},
      {"FULL", "Alles protokollieren (FULL)"},
      {"FAILED_RUNS", "Nur protokollieren, wenn der Job nicht erfolgreich ausgef\u00FChrt wird (FAILED_RUNS)"},
      {"FORCE_YES", "L\u00F6schen Sie die Klasse und alle abh\u00E4ngigen Objekte werden deaktiviert."},
      {"FORCE_NO", "Wenn abh\u00E4ngige Objekte vorhanden sind, wird er nicht gel\u00F6scht."},
      {"LOG_HISTORY", "Log-Erhaltungsdauer (Tage)"},
      {"SEARCH_SEL_SERVICE", "Suchen und Ausw\u00E4hlen: Service"},
      {"SEL_SERVICE_DESC", "Klicken Sie, um den Service auszuw\u00E4hlen"},
      
  };
  
}
