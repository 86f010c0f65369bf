/*
 * Supplies German display text for a server pool management interface as a
 * java.util.ListResourceBundle, with one fixed table pairing each string key with a translated
 * label, tooltip, progress step, confirmation or error message. ResourceBundle.getBundle chooses
 * this class when the requested locale is German and the base name is this class name without the
 * _de suffix. Lookups then go by key, and any key missing here falls back to the parent bundle in
 * the locale chain. The static table is the only state, and getContents hands it to the
 * superclass, which does all the lookup work.
 */
package oracle.sysman.has.rsc;

import java.util.ListResourceBundle;

/**
 * Being public with the implicit public no-argument constructor is what lets ResourceBundle create
 * it by reflection when it tries the _de candidate name. Extending ListResourceBundle means only
 * getContents has to be written; handleGetObject and getKeys come from the superclass, which
 * builds a key-to-value map from the table. Lookup is by key, so row order in the table does not
 * matter. Renaming a key here without the same change in the base bundle and in callers makes
 * German users get the base text, or a MissingResourceException if no bundle in the chain has the
 * key.
 */
public class ServerGroupsMsg_de extends ListResourceBundle
{

  /**
   * Called by the ListResourceBundle superclass rather than by application code. The superclass
   * reads the table once, on the first key lookup or key enumeration, and from then on answers
   * from its own map. A change made to the table after that point is therefore not seen by a
   * bundle that is already loaded. ResourceBundle also caches loaded bundle instances, so a single
   * load normally serves repeated getString calls for the same base name and locale.
   */
  public Object[][] getContents()
  {
    // Returns the static table itself, so the superclass sees exactly the rows declared below. The
    // superclass reads each row with element 0 as the key and element 1 as the value. A null in
    // either position makes it throw NullPointerException while it builds its map, and a key that
    // appeared twice would keep the later row's value. For example, getString("MIN_SIZE") finds
    // the MIN_SIZE row and returns its second column. getString casts the value to String, which
    // works here because every value in the table is a string literal or a concatenation of
    // literals.
    return contents;
  }

  /**
   * Each Unicode escape, such as the one for ü, is turned into its character when the source is
   * compiled. The runtime strings therefore hold real umlauts and sharp s while the source stays
   * plain ASCII. Long values joined with + across several lines are constant expressions, merged
   * at compile time into one string. Some values contain \n line breaks that become real newlines.
   * Two values carry a {0} placeholder, one as an HTML anchor's href and one after a colon, and
   * the calling code must substitute it before showing the text. Different keys may share the same
   * text, as SERVER_GROUPS_LIST and SERVER_POOLS do, and the six SP_*_I entries do as well.
   */
  static final Object[][] contents =
  {
    { "SPECIFY_CLUSTER_CREDENTIALS_DESC", "Geben Sie Cluster-Hostzugangsdaten an, um die Server-Pools anzuzeigen, die mit Clusterware registriert sind." },
    { "SG_NAME", "Name" },
    { "MIN_SIZE", "Mindestgr\u00f6\u00dfe" },
    { "MAX_SIZE", "Maximale Gr\u00f6\u00dfe" },
    { "IMPORTANCE", "Priorit\u00e4t" },
    { "OWNER", "Eigent\u00fcmer" },
    { "PARENT_SERVER_GROUPS", "\u00dcbergeordnete Server-Pools" },
    { "PARENT_SERVER_GROUP", "\u00dcbergeordneter Server-Pool" },
    { "MEMBERS", "Kandidatserver" },
    { "OVERLAPPING_GROUPS", "\u00dcberlappende Gruppen" },
    { "EXCLUSIVE_GROUPS", "Exklusive Gruppen" },
    { "NO_SG_DATA", "Daten der Server-Pools nicht verf\u00fcgbar." },
    { "ADD", "Hinzuf\u00fcgen" },
    { "EDIT", "Bearbeiten" },
    { "REMOVE", "Entfernen" },
    { "SERVER_GROUPS_LIST", "Server-Pools" },
    { "SERVER_GROUP", "Server-Pool" },
    { "SERVER_POOLS", "Server-Pools" },
    { "SG_INTRO", "Ein Server-Pool ist eine Zusammenstellung von Servern. Ein Server-Pool kann als statische Liste der Server oder "
      + "dynamisch basierend auf verschiedenen Attributen und der Verf\u00fcgbarkeit der Server in dem Cluster definiert werden. Minimale "
      + "Gr\u00f6\u00dfe, maximale Gr\u00f6\u00dfe und Priorit\u00e4t stellen die Konfigurationseinstellungen eines Server-Pools dar. Aktuelle "
      + "Gr\u00f6\u00dfe stellt die Anzahl von aktiven Servern dar, die dem Server-Pool zugewiesen sind." },
    { "FREE_SP_INTRO", "Freie und allgemeine Pools sind interne Oracle Server-Pools. Freie Pools enthalten Server, die aktuell nicht zugewiesen sind." },
    { "GENERIC_SP_INTRO", "** Ein allgemeiner Server-Pool wird verwendet, um Ressourcen zu hosten, die mit der Semantik f\u00fcr das Erstellen "
      + "von Ressourcen vor Release 11,2 erstellt wurden." },
    { "DEFAULT_TIP", "* Standardwert" },
    { "LOAD_PP_HEADER", "Server-Pools laden" },
    { "LOAD_PP_MSG", "Server-Pools werden geladen" },
    { "LOAD_PP_STEP", "Server-Pools werden geladen" },
    { "ADD_SG_PP_HEADER", "Server-Pool hinzuf\u00fcgen" },
    { "ADD_SG_PP_MSG", "Server-Pool wird hinzugef\u00fcgt" },
    { "ADD_SG_PP_STEP", "Server-Pool wird hinzugef\u00fcgt" },
    { "EDIT_SG_PP_HEADER", "Server-Pool bearbeiten" },
    { "EDIT_SG_PP_MSG", "Server-Pool wird bearbeitet" },
    { "EDIT_SG_PP_STEP", "Server-Pool wird bearbeitet" },
    { "REMOVE_SG_PP_HEADER", "Server-Pools entfernen" },
    { "REMOVE_SG_PP_MSG", "Server-Pools werden entfernt" },
    { "REMOVE_SG_PP_STEP", "Server-Pools werden entfernt" },
    { "RELOCATE_SG_PP_HEADER", "Server wird/werden umgespeichert" },
    { "RELOCATE_SG_PP_MSG", "Server wird/werden umgespeichert" },
    { "RELOCATE_SG_PP_STEP", "Server wird/werden umgespeichert" },
    { "ADD_SG", "Server-Gruppe hinzuf\u00fcgen" },
    { "EDIT_SG", "Server-Pool bearbeiten" },
    { "MAX_SIZE_TIP", "-1 gibt ein ganzes Cluster an" },
    { "NEW_VALUE", "Neuer Wert" },
    { "CREATE_NEW", "Exklusive Gruppe mit Name erstellen" },
    { "CHOOSE_FROM_EXISTING", "Zu vorhandener exklusiver Gruppe hinzuf\u00fcgen" },
    { "ADD_SG_SERVERS_SELECTION_INTRO", "Alle Server im Cluster sind standardm\u00e4\u00dfig f\u00fcr einen Server-Pool "
      + "verf\u00fcgbar. Der verf\u00fcgbare Server-Pool kann eingeschr\u00e4nkt werden, indem unter vorhandenen Servern gew\u00e4hlt wird. "
      + "Bei Server-Pools mit fremden Ressourcen k\u00f6nnen Sie auch neue Server angeben, die zuk\u00fcnftig hinzugef\u00fcgt werden." },
    { "PARENT_GROUPS_INTRO", "Geben Sie den \u00fcbergeordneten Server-Pool an. Dadurch wird der Server-Pool auf Server beschr\u00e4nkt, "
      + "die Bestandteil des \u00fcbergeordneten Pools sind." },
    { "PARENT_GROUPS_TIP", "Durch Angabe des \u00fcbergeordneten Server-Pools wird der Server-Pool auf die Server beschr\u00e4nkt, die "
      + "Bestandteil des \u00fcbergeordneten Server-Pools sind." },
    { "SERVER_PSG_MSG", "Wenn sowohl der \u00fcbergeordnete Server-Pool als auch Servernamen angegeben werden, wird der verf\u00fcgbare Pool "
      + "auf die Server beschr\u00e4nkt, die in beiden Elementen vorhanden sind." },
    { "ADD_SG_SERVERS_INTRO", "Server f\u00fcr diesen Server-Pool k\u00f6nnen angegeben werden, indem die vorhandenen Server gew\u00e4hlt und neue "
      + "Server angegeben werden, die in Zukunft hinzugef\u00fcgt werden." },
    { "SERVERS", "Server" },
    { "SERVERS_SELECTION", "Server-Auswahl" },
    { "ADVANCED", "Erweitert" },
    { "AVAILABLE_SGS", "Verf\u00fcgbare Server-Pools" },
    { "SELECTED_SGS", "Gew\u00e4hlte Server-Pools" },
    { "AVAILABLE_SERVERS", "Verf\u00fcgbare Server" },
    { "SELECTED_SERVERS", "Ausgew\u00e4hlte Server" },
    { "ADDITIONAL_SERVERS", "Zus\u00e4tzliche Server" },
    { "ADDITIONAL_SERVERS_TIP", "Geben Sie zus\u00e4tzliche Server an, wenn Sie diese Server in Zukunft dem Cluster hinzuf\u00fcgen "
      + "m\u00f6chten und diese f\u00fcr diesen Server-Pool verf\u00fcgbar sein sollen. Verwenden Sie ein Komma als Begrenzungszeichen." },
    { "EXCLUSIVE_GROUPS_INTRO", "Server-Pools, die denselben Wert f\u00fcr \"Exklusive Gruppe\" haben, sind sich gegenseitig ausschlie\u00dfende "
      + "Server zugewiesen. " },
    { "OVERLAPPING_GROUPS_INTRO", "Server-Pools, die denselben Wert f\u00fcr \u00fcberlappende Gruppen haben, wird eine identische Liste mit "
      + "Servern zugewiesen." },
    { "IMPORTANCE_TIP", "H\u00f6here Zahlen weisen auf eine h\u00f6here Priorit\u00e4t hin. Die Priorit\u00e4t wird von Clusterware verwendet, "
      + "wenn nicht allen Server-Pools die Mindestanzahl von Servern zugewiesen werden kann." },
    { "MIN_SIZE_TIP", "Clusterware versucht sicherzustellen, dass dem Server-Pool die Mindestanzahl von Servern zugewiesen wird." },
    { "NAME_TIP", "Vor dem Namen des Server-Pools steht 'ora.', wenn der Server-Pool Oracle-Ressourcen hostet " },
    { "CONTAINER_NON_INTERNAL_TIP", "Der \u00fcbergeordnete Server-Pool kann optional f\u00fcr Server-Pools gew\u00e4hlt werden, die fremde "
      + "Ressourcen im Abschnitt \"Erweitert\" hosten." },
    { "NAME_ERROR_MSG", "Server-Pool-Name darf nicht leer sein," },
    { "MIN_SIZE_ERROR_MSG", "Mindestgr\u00f6\u00dfe muss mindestens 0 betragen" },
    { "MAX_SIZE_ERROR_MSG", "Maximale Gr\u00f6\u00dfe muss -1 oder gr\u00f6\u00dfer als 1 sein. -1 ist ein Spezialwert zur Angabe des ganzen "
      + "Clusters." },
    { "MAX_LT_MIN_ERROR", "Maximale Gr\u00f6\u00dfe darf nicht kleiner sein als minimale Gr\u00f6\u00dfe." },
    { "NO_SELECTION_MSG", "Es sind keine Server-Pools gew\u00e4hlt. Sie m\u00fcssen mindestens einen Server-Pool w\u00e4hlen, um diesen Vorgang "
      + "auszuf\u00fchren." },
    { "MULTIPLE_SELECTION_ERROR", "Bearbeitenvorgang kann nicht auf mehreren Server-Pools ausgef\u00fchrt werden. W\u00e4hlen Sie einen "
      + "Server-Pool f\u00fcr den Vorgang." },
    { "IMPORTANCE_ERROR_MSG", "Das Priorit\u00e4tsfeld muss numerisch und gr\u00f6\u00dfer als oder gleich 0 sein." },
    { "CONFIRM_REMOVE_HEADER", "Server-Pools entfernen: Best\u00e4tigung" },
    { "CONFIRM_REMOVE_MSG", "M\u00f6chten Sie die gew\u00e4hlten Server-Pools wirklich entfernen? Wenn der aktuelle Benutzer die erforderlichen "
      + "Berechtigungen f\u00fcr das Entfernen der gew\u00e4hlten Server-Pools nicht hat, k\u00f6nnen Sie die Cluster-Hostzugangsdaten unten au\u00dfer "
      + "Kraft setzen." },
    { "CONFIRM_REMOVE_MSG_NO_CREDS", "M\u00f6chten Sie die ausgew\u00e4hlten Server-Pools wirklich entfernen?" },
    { "CONFIRM_EDIT_SP__HEADER", "Server-Pool bearbeiten: Best\u00e4tigung" },
    { "CONFIRM_EDIT_SP_ADVICE_MSG", "Es sind im Augenblick nicht gen\u00fcgend Server im freien Pool verf\u00fcgbar, um die angegebene maximale "
      + "Gr\u00f6\u00dfe zu erf\u00fcllen. Es wird empfohlen dass Sie diesem Cluster einen <a href={0}>Knoten hinzuf\u00fcgen</a>. Wenn kein neuer "
      + "Knoten hinzugef\u00fcgt wird, weist Oracle Clusterware Server zu, wenn Server verf\u00fcgbar werden. "
      + "\nM\u00f6chten Sie wirklich fortfahren?" },
    { "CONFIRM_EDIT_SP_MAXSIZE_INFO_MSG", "Sie haben die maximale Gr\u00f6\u00dfe des Server-Pools reduziert.\nM\u00f6chten Sie wirklich "
      + "fortfahren?" },
    { "CONFIRM_EDIT_SP_WARNING_MSG", "Sie haben die maximale Gr\u00f6\u00dfe des Server-Pools reduziert. Dies f\u00fchrt dazu, dass Server aus Datenbanken "
      + "und anderen Ressourcen in diesem Server-Pool herausgenommen werden. \nM\u00f6chten Sie wirklich fortfahren?" },
    { "CONFIRM_EDIT_SP_GENERIC_INFO_MSG", "Sie haben die Konfiguration des Server-Pools ge\u00e4ndert. M\u00f6chten Sie wirklich fortfahren?" },
    { "CONFIRM_EDIT_SP_GENERIC_MSG", "Wenn Sie die Konfiguration des Server-Pools \u00e4ndern, f\u00fchrt dies dazu, dass Oracle Clusterware "
      + "Serverzuweisungen \u00e4ndert, um den neuen Einstellungen gerecht zu werden. M\u00f6chten Sie wirklich fortfahren?" },
    { "CONFIRM_ADD_SP_HEADER", "Server-Pool hinzuf\u00fcgen: Best\u00e4tigung" },
    { "CONFIRM_ADD_SP_GENERIC_MSG", "Wenn Server zum Server-Pool hinzugef\u00fcgt werden, kann dies zu Server-Neuzuweisungen durch Oracle "
      + "Clusterware f\u00fchren, um den neuen Einstellungen gerecht zu werden. M\u00f6chten Sie wirklich fortfahren?" },
    { "LEGACY_NOT_EDITABLE", "Sie k\u00f6nnen den allgemeinen Server-Pool nicht bearbeiten." },
    { "DEFAULT_SP_REMOVE_ERROR", "Sie k\u00f6nnen allgemeine und freie Server-Pools nicht entfernen" },
    { "ENTIRE_CLUSTER", "Ganzes Cluster" },
    { "SPECIFY_MAX_SIZE", "Maximale Gr\u00f6\u00dfe angeben" },
    { "VIEW", "Anzeigen" },
    { "MULTIPLE_SELECTION_VIEW_ERROR", "Anzeigenvorgang kann nicht auf mehreren Server-Pools ausgef\u00fchrt werden. W\u00e4hlen Sie einen "
      + "Server-Pool f\u00fcr den Vorgang." },
    { "ACTIVE_SERVERS", "Aktive Server" },
    { "ADD_SP", "Server-Pool hinzuf\u00fcgen" },
    { "ORCL_SP", "Oracle-Ressourcen (z.B. Datenbank-Services)" },
    { "NON_ORCL_SP", "Fremde Ressourcen" },
    { "CONTAINER_FOR", "Container f\u00fcr" },
    { "SP_TIP", "* Gibt die Zusammenstellung von Servern an, die kollektiv Oracle-Ressourcen hosten." },
    { "PG_REQUIRED", "Mindestens ein \u00fcbergeordneter Server-Pool muss f\u00fcr eine Server-Gruppe angegeben werden" },
    { "CURRENT_SIZE", "Aktuelle Gr\u00f6\u00dfe" },
    { "SHOW_INTERNAL_POOLS", "Interne Oracle Server-Pools anzeigen" },
    { "DEFAULT", "(Standard)" },
    { "AMP_NOT_EDITABLE", "Sie k\u00f6nnen keine Server-Pools bearbeiten, die Admin-verwaltete Datenbanken hosten" },
    { "NO_CHANGES_MADE_MSG", "Es wurden keine \u00c4nderungen vorgenommen. Wenn Sie keine \u00c4nderungen durchf\u00fchren m\u00f6chten, k\u00f6nnen "
      + "Sie auf \"Abbrechen\" klicken und zu der Seite \"Server-Pools verwalten\" zur\u00fcckgehen." },
    { "SUBMIT_MSG", "Meldung weiterleiten" },
    { "RELOCATE_SERVERS", "Server umspeichern" },
    { "RELOCATE_SERVERS_TO_SERVER_POOL", "Server in Server-Pool umspeichern: {0}" },
    { "RELOCATE_SERVER_INTRO", "Sie k\u00f6nnen Server von anderen Server-Pools im Cluster in den gew\u00e4hlten Server-Pool umspeichern." },
    { "RELOCATE_SERVER_TIP1", "Server im allgemeinen Server-Pool k\u00f6nnen nicht umgespeichert werden." },
    { "RELOCATE_SERVER_TIP2", "Sie k\u00f6nnen keine Server aus dem gew\u00e4hlten Server-Pool entfernen." },
    { "REMOVE_EXISTING_SERVERS_RELOCATE_ERROR", "Server, die diesem Server-Pool bereits zugeordnet wurden, k\u00f6nnen nicht aus diesem "
      + "Server-Pool heraus umgespeichert werden." },
    { "MULTIPLE_SELECTION_RELOCATE_ERROR", "Der Vorgang f\u00fcr das Umspeichern von Servern kann nicht auf mehreren Server-Pools ausgef\u00fchrt "
      + "werden. W\u00e4hlen Sie einen Server-Pool f\u00fcr den Vorgang." },
    { "CONFIRM_RELOCATE_SERVER_HEADER", "Server in den gew\u00e4hlten Server-Pool umspeichern: Best\u00e4tigung" },
    { "CONFIRM_RELOCATE_SERVER_MSG",
     "Das Umspeichern der Server in diesen Server-Pool kann dazu f\u00fchren, dass auf den gew\u00e4hlten Servern laufende Ressourcen gestoppt werden. "
     + "M\u00f6chten Sie dennoch fortfahren?" },
    { "RELOCATE_ERROR_NOTHING_NEW_TO_RELOCATE",
     "Kein Server f\u00fcr das Umspeichern gew\u00e4hlt. W\u00e4hlen Sie einen Server, oder brechen Sie den Vorgang ab." },
    { "SP_ADD_I_DESC",     "Umgehend nicht erfolgreich, falls die Ressource gesperrt ist" },
    { "SP_EDIT_I_DESC",    "Umgehend nicht erfolgreich, falls die Ressource gesperrt ist" },
    { "SP_DELETE_I_DESC",  "Umgehend nicht erfolgreich, falls die Ressource gesperrt ist" },
    { "SP_ADD_I_TIP",      "Umgehend nicht erfolgreich, falls die Ressource gesperrt ist" },
    { "SP_EDIT_I_TIP",     "Umgehend nicht erfolgreich, falls die Ressource gesperrt ist" },
    { "SP_DELETE_I_TIP",   "Umgehend nicht erfolgreich, falls die Ressource gesperrt ist" },
    { "SP_ADD_FORCE_TIP", "Die FORCE-Option kann Clusterware dazu veranlassen, die Ressourcen zu stoppen, die auf einem Server in einem anderen Server-Pool ausgef\u00fchrt "
      + "werden, und den Server diesem Server-Pool zuzuweisen." },
    { "SP_EDIT_FORCE_TIP", "Die FORCE-Option kann dazu f\u00fchren, dass Oracle Clusterware Serverzuweisungen \u00e4ndert, damit diese die neuen Einstellungen "
      + "erf\u00fcllen. Dies kann die Ressourcen stoppen, die auf diesen Servern ausgef\u00fchrt werden." },
    { "SP_DELETE_FORCE_TIP", "Die FORCE-Option kann Ressourcen stoppen, die auf Servern im gel\u00f6schten Server-Pool ausgef\u00fchrt werden." },
    { "SP_ADD_FORCE_DESC",    "Zwangsweise hinzuf\u00fcgen" },
    { "SP_EDIT_FORCE_DESC",   "Zwangsweise bearbeiten" },
    { "SP_DELETE_FORCE_DESC", "Zwangsweise l\u00f6schen" },
    { "SP_RELOCATE_FORCE_DESC",    "Zwangsweise umspeichern" },
    { "SP_RELOCATE_FORCE_TIP", "Die FORCE-Option kann Ressourcen stoppen, die auf den umgespeicherten Servern ausgef\u00fchrt werden." },
    { "SP_RELOCATE_I_DESC",                                    "Umgehend nicht erfolgreich, falls die Ressource gesperrt ist" },
    { "SP_RELOCATE_I_TIP",      "Umgehend nicht erfolgreich, falls die Ressource gesperrt ist" }

  };
}
