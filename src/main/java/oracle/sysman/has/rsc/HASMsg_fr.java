/*
 * Provides the French text for the HASMsgID message keys, chosen by ResourceBundle.getBundle for a
 * French locale. When a caller asks for a locale with no class here, such as Portuguese, getBundle
 * tries the default locale's classes before the base HASMsg. So if the default locale is French,
 * this bundle is returned instead of the English one.
 */
package oracle.sysman.has.rsc;

import java.util.ListResourceBundle;

public class HASMsg_fr extends ListResourceBundle
{
    /**
     * Lookups go through ResourceBundle.getString, which searches this class's table and then its
     * parent HASMsg. It throws MissingResourceException if neither one has the key.
     */
    public Object[][] getContents() { return contents; }
    /**
     * Some texts contain apostrophes, as in "d'opération", and they are returned exactly as
     * written. A caller that passes them to MessageFormat as a pattern would need to quote those
     * apostrophes.
     */
    static final Object[][] contents = {
    {HASMsgID.CLUSTER_TYPE, "Cluster"},
    {HASMsgID.CANCEL_BUTTON, "Annuler"},
    {HASMsgID.CONTINUE_BUTTON, "Continuer"},
    {HASMsgID.LOGIN_BUTTON, "Connexion"},
    {HASMsgID.SPECIFY_CLUSTER_CREDENTIALS, "Spécifier les informations d'identification et de connexion du cluster"},
    {HASMsgID.PAGE_REFRESHED, "Page régénérée"},
    {HASMsgID.REFRESH_BUTTON, "Régénérer"},
    {HASMsgID.YES, "Oui"},
    {HASMsgID.NO, "Non"},
    {HASMsgID.RETURN, "Retour"},
    {HASMsgID.ERROR, "Erreur"},
    {HASMsgID.VALIDATION_ERROR, "Erreur de validation"},
    {HASMsgID.WARNING, "Avertissement"},
    {HASMsgID.INFORMATION, "Informations"},
    {HASMsgID.LOGIN_FAILURE, "Echec de la connexion"},
    {HASMsgID.REMOTE_OPERATION_EXCEPTION, "Exception d'opération distante"},
    {HASMsgID.COMMUNICATION_EXCEPTION, "Exception de communication"},
    {HASMsgID.IO_EXCEPTION, "Exception d'E/S"},
    {HASMsgID.XML_PARSING_ERROR, "Erreur lors de l'analyse XML"},
    {HASMsgID.REMOTE_OPERATION_RESULTS, "Résultats de l'opération distante"},
    {HASMsgID.UNSUPPORTED_XML_VERSION_HEADER, "Version XML non prise en charge"},
    {HASMsgID.UNSUPPORTED_XML_VERSION_MSG, "L'agent tente de communiquer avec Enterprise Manager via une version XML non prise en charge. Cela peut se produire si la version de l'agent est supérieure à celle d'Enterprise Manager. L'opération en cours a été annulée."},
    {HASMsgID.REMOTE_CLIENT_NULL_HDR, "Erreur du client distant"},
    {HASMsgID.REMOTE_CLIENT_NULL_MSG, "Le client distant n'est pas disponible."},
    {HASMsgID.SUBMIT_BUTTON, "Soumettre"},
    {HASMsgID.SPECIFY_HOST_CREDENTIALS, "Indiquer les informations d'identification et de connexion de l'hôte"},
    {HASMsgID.BACKEND_COMMAND, "Enterprise Manager exécutera la commande suivante"},
    {HASMsgID.VIEW, "Visualiser"},
    {HASMsgID.ADD, "Ajouter"},
    {HASMsgID.EDIT, "Modifier"},
    {HASMsgID.REMOVE, "Enlever"},
    {HASMsgID.OK, "OK"},
    {HASMsgID.NOT_APPLICABLE, "N/A"},
    {HASMsgID.NONE, "Aucun"},
    {HASMsgID.SELECT_HOST, "Sélectionner un hôte"},
    {HASMsgID.SAVE, "Enregistrer"},
    {HASMsgID.SEARCH, "Rechercher"},
    {HASMsgID.ADVANCED_SEARCH, "Recherche avancée"},
    {HASMsgID.SIMPLE_SEARCH, "Recherche simple"},
    {HASMsgID.GO, "Exécuter"},
    {HASMsgID.SELECT, "Sélectionner une ligne"}
};

 }
