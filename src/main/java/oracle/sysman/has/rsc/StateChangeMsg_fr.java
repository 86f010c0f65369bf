/*
 * Supplies the French text for the clusterware start and stop keys as a ListResourceBundle, which
 * getBundle chooses for a French locale through the _fr suffix. getContents exposes the table of
 * {StateChangeMsgID key, text} rows that ListResourceBundle turns into its lookup map, and keys
 * not listed here fall back along the parent bundle chain. The same keys appear in the German and
 * Spanish bundles, so a caller's lookup works unchanged across these locales.
 */
package oracle.sysman.has.rsc;

import java.util.ListResourceBundle;

/**
 * All lookup behaviour is inherited; only the table differs from the other locale bundles.
 */
public class StateChangeMsg_fr extends ListResourceBundle {
  /**
   * Returns the same static array on every call, with no copy made; ListResourceBundle builds its
   * lookup map from it on first use and keeps that map.
   */
  public Object[][] getContents() { return contents; }
  static final Object[][] contents = {
    {StateChangeMsgID.CRS_STATE_CHANGE_HEADER, 
     "D\u00e9marrer/Arr\u00eater : S\u00e9lectionner l'op\u00e9ration"},

    {StateChangeMsgID.CRS_STATE_CHANGE_INTRO,  
     "D\u00e9marrez ou arr\u00eatez le clusterware pour tout " + 
     "le cluster ou sur les h\u00f4tes s\u00e9lectionn\u00e9s uniquement."},


    {StateChangeMsgID.CRS_STATE_CHANGE_STARTUP_ALL, 
     "Tout d\u00e9marrer"},

    {StateChangeMsgID.CRS_STATE_CHANGE_SHUTDOWN_ALL, 
     "Tout arr\u00eater"},

    {StateChangeMsgID.CRS_STATE_CHANGE_STARTUP, 
     "D\u00e9marrer"},

    {StateChangeMsgID.CRS_STATE_CHANGE_SHUTDOWN, 
     "Arr\u00eater"},

    {StateChangeMsgID.CONFIRMATION_MSG_START, 
     "Voulez-vous d\u00e9marrer le clusterware sur les h\u00f4tes {0} ?"},

    {StateChangeMsgID.CONFIRMATION_MSG_START_ALL, 
     "Voulez-vous d\u00e9marrer le clusterware ?"},

    {StateChangeMsgID.CONFIRMATION_MSG_STOP, 
     "Voulez-vous arr\u00eater le clusterware sur les h\u00f4tes {0} ? " + 
     "Cette op\u00e9ration arr\u00eatera les bases de donn\u00e9es et d''autres ressources sur ces h\u00f4tes."},

    {StateChangeMsgID.CONFIRMATION_MSG_STOP_ALL, 
     "Voulez-vous arr\u00eater le clusterware ? " + 
     "Cette op\u00e9ration arr\u00eatera les bases de donn\u00e9es " + 
     "et d''autres ressources, y compris cette base de donn\u00e9es."},

    {StateChangeMsgID.CONFIRM_STARTSHUT_HEADER, 
     "D\u00e9marrer/Arr\u00eater : Confirmation"},

    {StateChangeMsgID.NO_COMPS_ALT, 
     "Aucun composant"},

    {StateChangeMsgID.SPECIFY_CLUSTER_CREDENTIALS_DESC, 
     "Indiquez les informations d'identification et de connexion d'h\u00f4te " + 
     "de cluster pour visualiser le statut du clusterware sur " + 
     "diff\u00e9rents h\u00f4tes du cluster. Si vous envisagez de d\u00e9marrer " + 
     "ou d'arr\u00eater le clusterware, assurez-vous que vous disposez de privil\u00e8ges de superutilisateur h\u00f4te."},

    {StateChangeMsgID.VIEW_RESOURCES, 
     "Visualiser les ressources"},

    {StateChangeMsgID.RESOURCES_ON, 
     "Ressources sur"},

    {StateChangeMsgID.RESOURCES_ON_INTRO, 
     "Les ressources en cours d'ex\u00e9cution sur l'h\u00f4te sont"},

    {StateChangeMsgID.HOST_NAME, 
     "Nom d'h\u00f4te"},

    {StateChangeMsgID.HOST_STATUS, 
     "Statut de l'h\u00f4te"},

    {StateChangeMsgID.CLUSTERWARE_STATUS, 
     "Statut du clusterware"},

    {StateChangeMsgID.RUNNING_RESOURCES, 
     "Ressources actuellement en cours d'ex\u00e9cution"},

    {StateChangeMsgID.LOAD_PP_HEADER, 
     "Charger le statut du clusterware"},

    {StateChangeMsgID.LOAD_PP_MSG, 
     "Chargement du statut du clusterware"},

    {StateChangeMsgID.LOAD_PP_STEP, 
     "Chargement du statut du clusterware"},

    {StateChangeMsgID.STARTUP_PP_HEADER, 
     "D\u00e9marrer le clusterware"},

    {StateChangeMsgID.STARTUP_PP_MSG, 
     "D\u00e9marrage du clusterware sur les h\u00f4tes s\u00e9lectionn\u00e9s"},

    {StateChangeMsgID.STARTUP_PP_STEP, 
     "D\u00e9marrage du clusterware"},

    {StateChangeMsgID.STARTUPALL_PP_HEADER, 
     "D\u00e9marrer le clusterware"},

    {StateChangeMsgID.STARTUPALL_PP_MSG, 
     "D\u00e9marrage du clusterware sur tous les h\u00f4tes du cluster"},

    {StateChangeMsgID.STARTUPALL_PP_STEP, 
     "D\u00e9marrage du clusterware"},

    {StateChangeMsgID.SHUTDOWN_PP_HEADER, 
     "Arr\u00eater le clusterware"},

    {StateChangeMsgID.SHUTDOWN_PP_MSG, 
     "Arr\u00eat du clusterware sur les h\u00f4tes s\u00e9lectionn\u00e9s"},

    {StateChangeMsgID.SHUTDOWN_PP_STEP, 
     "Arr\u00eat du clusterware"},

    {StateChangeMsgID.SHUTDOWNALL_PP_HEADER, 
     "Arr\u00eater le clusterware"},

    {StateChangeMsgID.SHUTDOWNALL_PP_MSG, 
     "Arr\u00eat du clusterware sur tous les h\u00f4tes du cluster"},

    {StateChangeMsgID.SHUTDOWNALL_PP_STEP, 
     "Arr\u00eat du clusterware"},

    {StateChangeMsgID.NO_SELECTION, 
     "Aucun h\u00f4te n'est s\u00e9lectionn\u00e9."},

    {StateChangeMsgID.ALL_REPOSITORY_DB_HOSTS_SELECTION, 
     "La s\u00e9lection contient tous les h\u00f4tes sur lesquels les instances de base de donn\u00e9es du r\u00e9f\u00e9rentiel sont " + 
     "en cours d'ex\u00e9cution. L'op\u00e9ration Arr\u00eater arr\u00eatera toutes les instances de la " + 
     "base de donn\u00e9es du r\u00e9f\u00e9rentiel. Pour qu'Enterprise Manager puisse s'ex\u00e9cuter, au moins une " + 
     "instance de la base de donn\u00e9es du r\u00e9f\u00e9rentiel est n\u00e9cessaire. C'est pourquoi cette op\u00e9ration n'est pas autoris\u00e9e."},

    {StateChangeMsgID.TRANSITION_PAGE_HEADER, 
     "Arr\u00eat du clusterware : Informations sur les activit\u00e9s"},

    {StateChangeMsgID.TRANSITION_PAGE_MESSAGE, 
     "Le clusterware est actuellement en cours d'arr\u00eat. Cette op\u00e9ration " + 
     "va arr\u00eater toutes les ressources, y compris les bases de donn\u00e9es g\u00e9r\u00e9es par ce clusterware " + 
     "et peut \u00e9galement red\u00e9marrer l'instance Database Control \u00e0 laquelle vous \u00eates connect\u00e9. " + 
     "Cette op\u00e9ration peut prendre un certain temps. Vous pourrez ensuite lancer la r\u00e9g\u00e9n\u00e9ration et " + 
     "revenir \u00e0 Database Control."}

    };
}
