/*
 * Supplies the German strings for preprocessing a captured workload: three page titles, the
 * matching navigation labels, prompts, a job-created notice and three numbered follow-up steps.
 * ResourceBundle.getBundle picks this class for German locales by its _de suffix and reads the
 * pairs through getContents.
 */
package oracle.sysman.db.rsc.workload;

import java.util.ListResourceBundle;

public class PreprocessMsg_de extends ListResourceBundle
{

   /**
    * Returns the static array itself, not a copy; ListResourceBundle calls this once, on first
    * lookup, to fill its key map.
    */
   public Object[][] getContents()
   {
      return contents;
   }

   /**
    * Through java.text.MessageFormat, {0} takes the first argument and a doubled single quote
    * prints one apostrophe, so JOB_CREATED with X gives Job 'X' zur ...; PROMPT_REVIEW instead
    * wraps {1} in escaped double quotes.
    */
   static final Object[][] contents = { 
      { "TITLE_VERSION", "Vorverarbeitung der erfassten Workload: Datenbankversion" },
      { "TITLE_SCHEDULE", "Vorverarbeitung der erfassten Workload: Ausführungsplan" },
      { "TITLE_REVIEW", "Vorverarbeitung der erfassten Workload: Überprüfen" },
      { "TRAIN_LINK_VERSION", "Datenbankversion" },
      { "TRAIN_LINK_SCHEDULE", "Ausführungsplan" },
      { "TRAIN_LINK_REVIEW", "Überprüfen" },
      { "PREPROCESS_WARNING", "Die aktuelle Datenbankversion ist {0}." },
      { "PREPROCESS_VERSION_MESSAGE", "Fahren Sie nur fort, wenn Sie die erfasste Workload auf einer Datenbank derselben Version wiedergeben möchten." }, 
      { "PROMPT_REVIEW", "Workload {0} wird auf Datenbank \"{1}\" vorverarbeitet." },
      { "DEFAULT_JOB_NAME_PREFIX", "PREPROCESS" },
      { "PROMPT_SCHEDULE", "Machen Sie folgende Angaben, um den Vorverarbeitungs-Job zu planen." },
      { "JOB_CREATED", "Job ''{0}'' zur Vorbereitung der Workload wurde erfolgreich erstellt." }, 
      { "AFTER_PREPROCESS_INSTRUCTION", "Nachdem der Job abgeschlossen ist, müssen Sie folgende Schritte ausführen, wenn dies noch nicht geschehen ist, bevor Sie die Workload auf dem Wiedergabesystem wiedergeben:" }, 
      { "AFTER_PREPROCESS_STEP_1", "1. Schreiben Sie die Wiedergabedatenbank auf einem Testsystem zurück, damit sie mit der Capture-Datenbank am Anfang des Workload Capture-Vorgangs übereinstimmt." },
      { "AFTER_PREPROCESS_STEP_2", "2. Nehmen Sie Änderungen (wie z.B. ein Upgrade) an dem Testsystem nach Bedarf vor." },
      { "AFTER_PREPROCESS_STEP_3", "3. Kopieren Sie die Workload in das Testsystem." },        
   };
}
