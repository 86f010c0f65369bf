/*
 * Gives the French texts for the directory object screens. ResourceBundle picks it for a French
 * locale before the base DirectoryObjectMsg bundle, which serves as parent for keys absent here.
 */
package oracle.sysman.db.rsc.sec;

import java.util.ListResourceBundle;

public class DirectoryObjectMsg_fr extends ListResourceBundle
{
    /**
     * Key and text pairs set by the static initializer. The keys must match the
     * DirectoryObjectMsgID strings exactly.
     */
    static final Object[][] contents;
    
    @Override
    public Object[][] getContents() {
        // Returns the shared array, which ListResourceBundle reads when it first builds its lookup
        // map.
        return DirectoryObjectMsg_fr.contents;
    }
    
    static {
        contents = new Object[][] { { "CREATE_DIRECTORY_OBJECT", "Cr\u00e9er un objet de r\u00e9pertoire" }, { "EDIT_DIRECTORY_OBJECT", "Modifier l''objet de r\u00e9pertoire : {0}" }, { "DELETE_DIRECTORY_OBJECT", "Supprimer l''objet de r\u00e9pertoire : {0}" }, { "DIRECTORY_NAME", "Nom de r\u00e9pertoire" }, { "DIRECTORY_PATH", "Chemin de r\u00e9pertoire" }, { "READ_ACCESS", "Acc\u00e8s en lecture" }, { "WRITE_ACCESS", "Acc\u00e8s en \u00e9criture" }, { "DIR_NAME_BLANK", "Le nom de r\u00e9pertoire ne peut pas \u00eatre vide" }, { "DIR_PATH_BLANK", "Le chemin de r\u00e9pertoire ne peut pas \u00eatre vide" }, { "DIRECTORY_PRIVILEGES", "Privil\u00e8ges de r\u00e9pertoire" }, { "DIRECTORY_PRIVILEGES_CHANGED", "Les privil\u00e8ges de l'objet de r\u00e9pertoire ont \u00e9t\u00e9 modifi\u00e9s" }, { "NULL_CONNECTION", "La connexion de base de donn\u00e9es n'est pas disponible" }, { "NULL_ATTRIBUTES", "Les attributs de l'objet de r\u00e9pertoire sont NULL" }, { "GENERAL_TAB", "G\u00e9n\u00e9ral" }, { "PRIVILEGE_TAB", "Privil\u00e8ges" }, { "TEST_FILE_SYSTEM", "Syst\u00e8me de fichiers de test" }, { "USER_NAME", "Nom utilisateur" }, { "REMOVE", "Enlever" }, { "HOST_LOGIN_HEADER", "Connexion h\u00f4te" }, { "PATH_CONFIRM_HEADER", "Confirmation du chemin" }, { "AVAILABLE_USERS", "Utilisateurs disponibles" }, { "SELECT_USER_HEADER", "S\u00e9lectionner des utilisateurs" }, { "USER_LIST_MSG", "Cette page contient la liste des utilisateurs disposant de privil\u00e8ges pour ce r\u00e9pertoire" }, { "DIR_EXIST_MSG", "Le r\u00e9pertoire {0} existe" }, { "DIR_NOT_EXIST_MSG", "Le r\u00e9pertoire {0} n''existe pas" }, { "NOT_SYSDBA_INFO", "Vous n'\u00eates pas connect\u00e9 avec le privil\u00e8ge SYSDBA. Vous ne pouvez pas affecter des privil\u00e8ges \u00e0 un objet de r\u00e9pertoire" }, { "PERM_NO_CHANGE", "Vous n'avez pas modifi\u00e9 les droits d'acc\u00e8s des utilisateurs. L'option Afficher le code SQL appara\u00eet uniquement lorsque des droits d'acc\u00e8s ont \u00e9t\u00e9 modifi\u00e9s" }, { "DIR_NAME_INVALID", "Le nom de r\u00e9pertoire contient des caract\u00e8res non valides." }, { "DIR_PATH_INVALID", "Le chemin du r\u00e9pertoire contient des caract\u00e8res non valides." } };
    }
}
