/*
 * Supplies the French texts for the temporary tablespace group screens, selected by
 * ResourceBundle.getBundle for the fr locale. The keys match those of the other Tmptbsgrp tables.
 * Lookups of keys not listed go to the parent bundle.
 */
package oracle.sysman.db.rsc.stor;

import java.util.ListResourceBundle;

public class TmptbsgrpMsg_fr extends ListResourceBundle
{
  /**
   * Returns the shared static table; a null key or value in it would make ListResourceBundle throw
   * NullPointerException when it builds its map.
   */
  public Object[][] getContents()
  {
    return contents;
  }
  /**
   * If IMPLICIT_DELETE is formatted with java.text.MessageFormat, the doubled quote prints as one
   * and {0} is still replaced, so argument TEMP1 gives Le groupe d'tablespaces TEMP1; the leading
   * space of CONFIRMATION_MSG and the leading period of OBJECT_CREATED_MSG are kept unchanged on
   * lookup.
   */
  static final Object[][] contents = 
  {
	{"CHECK_DEFAULT_TEMP_GRP",    "Définir comme groupe de tablespaces temporaires par défaut"}
  ,{"ADD_DEL_BTN",                "Ajouter/Enlever"}
  ,{"TMPTBS",                     "Tablespaces temporaires"}
  ,{"TBSNAME_COLUMN",             "Nom"}
  ,{"AVAILTBS",                   "Tablespaces disponibles"}
  ,{"CONFIRMATION_MSG",           " Voulez-vous exécuter cette opération ?"} 
  ,{"SELTBS",                     "Tablespaces sélectionnés"} 
  ,{"SIZE",                       "Taille (Mo)"}
  ,{"CONFIRMATION_TITLE",         "Confirmation"}
  ,{"ADD_TBS_TITLE",              "Oracle Enterprise Manager - Ajouter/Enlever des tablespaces temporaires"}
  ,{"ADD_TBS_HEADER",             "Ajouter/Enlever des tablespaces temporaires"}
  ,{"NO_TBS_SELECTED",            "Aucun tablespace sélectionné"}
  ,{"TBSLIST_EMPTY_ERROR",        "Pour créer un groupe de tablespaces temporaires, vous devez lui affecter au moins un tablespace temporaire."}
  ,{"OBJECT_CREATED_MSG",         ". Un groupe peut avoir été supprimé de façon implicite si tous les tablespaces qui lui avaient été affectés ont été déplacés vers ce nouveau groupe."}
  ,{"FAILED_TO_CREATELIKE",       "Vous ne pouvez pas sélectionner le groupe de tablespaces temporaires par défaut pour une opération Créer comme car le nouveau groupe supprimera de façon implicite le groupe par défaut, ce qui n'est pas autorisé."}
  ,{"IMPLICIT_DELETE",             "Le groupe d''tablespaces {0} ne contient aucun tablespace temporaire et sera supprimé de façon implicite."}
  ,{"SUCCESS_IMPLICIT_DELETE",     "Suppression du groupe de tablespaces temporaires {0} réussie."}
  };
}
