/*
 * Supplies the English display text for the Transparent Data Encryption management screens as a
 * Java resource bundle: each string key used by the interface maps to the label, prompt, status
 * line, tooltip or help paragraph shown to the user. The class holds one static table of key and
 * value pairs and hands it to the standard ListResourceBundle machinery through getContents. On
 * the first lookup that machinery builds its own key index from the table. After that, calls such
 * as getString answer from the index without rereading the array. The code keeps no other state,
 * and needs no call order beyond loading the bundle before asking for keys.
 */
package oracle.sysman.db.rsc.sec.tde;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by its fully qualified name, so renaming or moving it
 * changes the base name every caller must pass. A class with the same name plus a locale suffix
 * placed in this package would be picked for that locale and would fall back to this one for any
 * key it does not define. Lookups are case sensitive and exact, so a key such as "ESModule" or
 * "tableLink" must be requested with exactly that spelling. An unknown key ends in
 * MissingResourceException once no parent bundle has it.
 */
public class TDEMsg extends ListResourceBundle
{
    /**
     * Must stay public and take no arguments, because the default ResourceBundle.Control creates
     * bundle classes reflectively through a public nullary constructor. Adding parameters or
     * narrowing its access would make getBundle fail to load the bundle. Nothing else happens
     * here: the strings live in the static table, not in instance state, so every instance that
     * gets created shares the same data.
     */
    public TDEMsg()
    {
    }

    /**
     * Called by ListResourceBundle, not by the screens themselves, when the bundle first needs its
     * lookup table. Each inner array must have exactly two elements, a String key and a non-null
     * value. A null key or value makes that first lookup throw NullPointerException. If the same
     * key appears twice, the pairs are stored into a map in order, so the later value silently
     * replaces the earlier one.
     */
    public Object[][] getContents()
    {
        // Returns the shared static array itself rather than a copy, so a caller that writes into
        // it alters the table for everyone holding the reference. Lookups already served from the
        // bundle's index would not reflect such a change, because the index is built only once.
        // Callers wanting the text should therefore go through getString or getObject, not through
        // this array.
        return contents;
    }

    /**
     * Values are returned verbatim, including leading or trailing spaces: "RELOGIN_TOVIEW" starts
     * with a space, and "WALLET_CREATE_SUCCESS" and "WALLET_PASSWD_CONFIRM" have spaces kept at
     * their ends. Appending "RELOGIN_TOVIEW" to "MIGRATE_UPDATE_MESSAGE"-style text therefore
     * needs no extra separator. "OEM" holds a {0} argument slot in java.text.MessageFormat style;
     * getString does not fill it, so the caller must format it. For example, formatting with the
     * argument "DB1" yields "Oracle Enterprise Manager (DB1) - ". MessageFormat treats a single
     * quote as a quoting character, so entries containing apostrophes or quoted words, such as
     * "ENCRYPT_PROCESS_LINE5" with 'Tables', must be read directly rather than formatted, or the
     * quotes are dropped. Keys are the identifiers code depends on. Values are display text only,
     * so editing a value, like "CANCEL" showing "Return", changes no lookup. Two keys may share
     * one text, as "MAKE_LOCAL" and "MAKE_LOCAL_KEY" do.
     */
    static final Object contents[][] = {
        {
            "OK", "OK"
        }, {
            "CANCEL", "Return"
        }, {
            "NO", "No"
        }, {
            "YES", "Yes"
        }, {
            "HEADER", "Transparent Data Encryption"
        }, {
            "KEY_UPDATE_MSG", "Master Encryption key has been changed"
        }, {
            "MIGRATE_UPDATE_MESSAGE", "Migration to HSM done successfully. Please re-login to view updated status ."
        }, {
            "RELOGIN_TOVIEW", " Please re-login to view updated status ."
        }, {
            "NO_NEED_MIGRATE_UPDATE_MESSAGE", "Migration already performed. Please check sqlnet.ora for details ."
        }, {
            "NO_SQLNET_MESSAGE", "Unable to perform Migration. Sqlnet.ora does not exist."
        }, {
            "CREATESSO_SUCCESS_MESG", "Auto-Open wallet has been created successfully"
        }, {
            "CREATE_LOCAL_SSO_SUCCESS_MESG", "Local Auto-Open wallet has been created successfully"
        }, {
            "ENCRYPT_SUCCESS", "Encryption wallet in use."
        }, {
            "CHANGE_PWD_SUCCESS_MESG", "Wallet password changed successfully"
        }, {
            "WALLET_OPEN_MSG", "Wallet is Open"
        }, {
            "WALLET_NOT_EXIST", "Encryption Wallet does not exist. You can create it using Create Wallet Section."
        }, {
            "USER_INSUFICIENT_PRIV", "User do not have sufficient privilege."
        }, {
            "WALLET_CREATE_FAILED", "Creation of new encryption wallet failed."
        }, {
            "WALLET_FAIL_CHK_DIRECTORY", "Creation of new encryption wallet failed. Please make sure that the wallet directory location exists."
        }, {
            "HSM_STATUS", "HSM Status"
        }, {
            "HSM_LOCATION", "HSM Location"
        }, {
            "WALLET_STATUS", "Wallet Status"
        }, {
            "WALLET_LOCATION", "Wallet Location"
        }, {
            "ESModule", "Encryption Security Module"
        }, {
            "WALLET_ESM", "WALLET"
        }, {
            "HSM_ESM", "HSM"
        }, {
            "CLOSE_WALLET", "Close Wallet"
        }, {
            "CLOSE", "Close"
        }, {
            "CLOSE_MSG", "Will close the ESM"
        }, {
            "OEM", "Oracle Enterprise Manager ({0}) - "
        }, {
            "ADV_OPTIONS", "Advanced Options"
        }, {
            "OPEN_INFO1", "Encryption wallet is open. Transparent Data Encryption is enabled."
        }, {
            "OPEN_INFO2", "You may now proceed with encryption of table columns or tablespaces."
        }, {
            "COMMON_PWD_TEXT", "Encryption Module password is required for each of the following operations."
        }, {
            "CLOSE_INFO", "Encryption wallet is closed. Transparent Data Encryption is disabled."
        }, {
            "NOT_EXIST_INFO", "Encryption wallet does not exist. Transparent Data Encryption is disabled."
        }, {
            "WALLET_NOT_EXIST_STATUS", "Does not exist"
        }, {
            "ENABLE_TDE", "Enable Transparent Data Encryption"
        }, {
            "DISABLE_TDE", "Disable Transparent Data Encryption"
        }, {
            "ENABLE_TDE_MSG", "Provide password to open the Encryption Security Module (Wallet/HSM) to enable Transparent Data Encryption."
        }, {
            "CREATE_WALLET_MSG", "Provide password to create a new wallet at the wallet location specified above and generate a master key."
        }, {
            "DISABLE_TDE_MSG", "Transparent Data Encryption is disabled, if encryption module is closed."
        }, {
            "WALLET_CLOSE_MSG", "Wallet is Closed"
        }, {
            "RELATED_LINK", "Related Links"
        }, {
            "UNLOCKED", "Unlocked Status"
        }, {
            "LOCKED", "Locked Status"
        }, {
            "WARN", "Warning"
        }, {
            "SALT_HEADER", "Encrypt with SALT"
        }, {
            "CHANGE", "Change Location"
        }, {
            "CHANGE_LOC_TITLE", "Change Encryption Security Module Settings"
        }, {
            "CHANGE_LOC_MSG", "Changes to the location of the encryption wallet are written to the local $TNS_ADMIN/sqlnet.ora file."
        }, {
            "MIGRATE", "Migrate"
        }, {
            "OPEN", "Open"
        }, {
            "OPEN_MSG", "Open the Security Module"
        }, {
            "HSM_STRING", "HSM Credential"
        }, {
            "HSM_MSG", "The hardware security module String"
        }, {
            "MIGRATE_TITLE", "Migrate to HSM"
        }, {
            "MIGRATE_MSG", "During migration, the table keys for TDE Column encryption and the tablespace keys for TDE Tablespace encryption are first decrypted with the current master encryption key from the Oracle Wallet, and then re-encrypted with the new HSM-based master encryption key. Application data is not re-encrypted. You need to provide both the Oracle Wallet password and the authentication string for the HSM device."
        }, {
            "WO_TITLE", "Create Wallet"
        }, {
            "WO_MSG", "Transparent Data Encryption requires an encryption security module for storing the Master Encryption key. Select from below to create an encryption wallet:"
        }, {
            "MIGRATE_HSM", "An HSM is used to store the master encryption key used for transparent data encryption. The key is secure from unauthorized access attempts as the HSM is a physical device and not an operating system file. Using HSM involves an initial setup of the HSM device. Once the initial setup is done, HSM can be used just like an Oracle software wallet. Migrating to HSM is an irreverisble process."
        }, {
            "MIGRATE_HSM1", "Tools like Oracle Data Pump and Recovery Manager require access to the old wallet (encryption wallet or auto-open wallet) to perform decryption and encryption operations on data exported or backed up using the old wallet."
        }, {
            "MIGRATE_HSM_TOOL_TIP1", "Changing the password of the encryption wallet to the HSM authentication string allows it to be opened with the same command used to open the HSM device. If this is not done, then the encryption wallet remains closed and cannot be opened, unless it is converted to an auto-open wallet."
        }, {
            "MIGRATE_HSM_TOOL_TIP2", "The auto-open wallet is identified by a file with the .sso extension. Use an auto-open wallet only if your environment does not require the extra security provided by a wallet that needs to be explicitly opened with a password that is made the same as the authentication string used to open the HSM. Do not delete the encryption wallet."
        }, {
            "MIGRATE_HSM_TOOL_TIP3", "A local auto-open wallet only opens on the server it was created on."
        }, {
            "MIGRATE_HSM_OVERVIEW", "A hardware security module (HSM) is a physical device that provides secure storage for encryption keys. It also provides secure computational space (memory) to perform encryption and decryption operations. HSM is a more secure alternative to the Oracle wallet.After migration to HSM, all encryption and decryption operations that use the master encryption key are performed inside the HSM. This means that the master encryption key is never exposed in insecure memory."
        }, {
            "APPLY", "Create"
        }, {
            "WO1", "Encryption Wallet"
        }, {
            "WO1_TIP", "Delete existing auto-open wallet and create new encryption wallet if it doesn't exist"
        }, {
            "WO2", "Auto-Open Wallet"
        }, {
            "WO2_TIP", "Create auto-open wallet from encryption wallet, usually used for unattended database restarts (for example: remote standby databases), or when master encryption keys need to be shared between database without sharing the encryption wallet password"
        }, {
            "WO3", "Local Auto-Open Wallet"
        }, {
            "WO3_TIP", "Create local auto-open wallet from encryption wallet. The local auto-open wallet can only be used by this instance."
        }, {
            "WALLET_ALREADY_EXISTS", "Encryption Wallet already exists."
        }, {
            "WALLET_CREATE_SUCCESS", " Encryption Wallet created successfully."
        }, {
            "WALLET_MGMT_AFTER_MIGRATION", "Wallet Configuration Options"
        }, {
            "CHANGE_WALLET_PWD_TOHSM", "Change wallet password to HSM Credential"
        }, {
            "CREATE_AUTOLOGIN", "Create Auto-Open wallet"
        }, {
            "CREATE_AUTOLOGIN_LOCAL", "Create Local Auto-Open wallet"
        }, {
            "NONE", "None"
        }, {
            "SELECT_OPTION", "Select one of the following option"
        }, {
            "MUST_SELECT", "Must select one option"
        }, {
            "WALLET_PASSWD_PROMPT", "Encryption Wallet Password"
        }, {
            "WALLET_PWD_PROMPT", "Wallet Password"
        }, {
            "WALLET_PWDS_PROMPT", "Wallet Passwords"
        }, {
            "CURR_WALLET_PASSWD_PROMPT", "Current Wallet Password"
        }, {
            "MIG_CREDS_WALLET_CONFIG_HEADER", "Migration Credentials and Wallet Configuration"
        }, {
            "TDE_CREDS_TITLE", "TDE Credential"
        }, {
            "WALLET_OPTION_TITLE", "Wallet Option"
        }, {
            "MIGRATE_PAGE_TITLE", "Migrate Master Encrytion Key from Encryption Wallet to HSM"
        }, {
            "CHANGE_WALLET_PWD_TITLE", "Change Encryption Wallet Password"
        }, {
            "REGEN_MS_KEY_TITLE", "Regenerate Master Encryption Key"
        }, {
            "CONTINUE_BUTTON_LABEL", "Continue"
        }, {
            "CHANGE_PSWD_TITLE", "Changing Encryption Wallet Password"
        }, {
            "CHANGE_PSWD_MSG", "The password of the encryption wallet can be changed if the current wallet password is known. The master encryption key is not changed."
        }, {
            "CHANGE_PSWD", "Change Password"
        }, {
            "VALIDATE_ERROR", "Validation Error"
        }, {
            "SALT_MESSAGE", "Salt is a random string added to the data before it is encrypted. It is a way to strengthen the security of encrypted data, causing repetition of text in the clear to appear different when encrypted. Salt cannot be added to indexed columns that you want to encrypt."
        }, {
            "SALT_CHECKBOX_MSG", "Encrypt column with SALT"
        }, {
            "WALLET_PASSWD", "Encryption Module Password"
        }, {
            "WALLET_PASSWD_NEW", "New Password"
        }, {
            "WALLET_PASSWD_CONFIRM", "Retype New Password "
        }, {
            "WALLET_PASSWD_RETYPE", "Retype Password "
        }, {
            "PASSWORD_ERROR", "Password Error"
        }, {
            "WALLET_PASSWD_REQD", "Please provide wallet password "
        }, {
            "CONFIRM_PASSWD_REQD", "Please provide confirmation password "
        }, {
            "PASSWD_MISMATCH", "Passwords do not match "
        }, {
            "NEW_PASSWD_REQD", "Please enter new password "
        }, {
            "HSM_PASSWD_REQD", "Please enter HSM Credential"
        }, {
            "SECMOD_PASS_REQD", "Please enter security module password"
        }, {
            "RETYPE_PASS_REQD", "Please retype the  password"
        }, {
            "TDE_OVERVIEW", "Transparent Data Encryption encrypts sensitive data in database columns or application tablespaces as it is stored in operating system files. To use TDE, the encryption security module must exist and it must be open."
        }, {
            "tableLink", "Tables"
        }, {
            "tablespLink", "Tablespaces"
        }, {
            "impExpLink", "Import and Export"
        }, {
            "REGEN_MASTER_KEY_MSG", "The encryption module password is required to re-key the master encryption key. Re-keying should be fairly infrequent and only needs to be performed for scheduled key rotation or if the master keys have been compromised."
        }, {
            "REGEN_MASTER_KEY", "Re-key Master Encryption Key"
        }, {
            "OracleHome", "Oracle Home"
        }, {
            "HostName", "Host Name"
        }, {
            "HostCredsHeader", "Host Credentials"
        }, {
            "MAKE_LOCAL", "Make Local "
        }, {
            "MAKE_LOCAL_KEY", "Make Local "
        }, {
            "REGEN", "Rekey"
        }, {
            "SSO_WALLET", "auto-open wallet"
        }, {
            "SSO_WALLET_DESC", "auto-open wallet will be generated"
        }, {
            "ENCRYPT_PROCESS_OVERVIEW", "Overview of Encryption Process"
        }, {
            "ENCRYPT_PROCESS_LINE1", "Oracle Transparent Data Encryption (TDE) enables you to encrypt individual columns that hold sensitive application data, or entire application tablespaces."
        }, {
            "ENCRYPT_PROCESS_LINE2", "TDE transparently encrypts data when it is written to disk and decrypts it when it is read back to the authorized user and/or application. Applications don't have to be modified to take advantage of this feature. With TDE Column Encryption, each table with encrypted columns has it's own encryption key (table key), that is used for all encrypted columns in that table regardless of the number of encrypted columns. These table keys are stored in the data dictionary, and are encrypted with the master encryption key, which is stored outside of the Oracle database, either in the Oracle Wallet file, or a Hardware Security Module (HSM). No keys are stored in clear text."
        }, {
            "ENCRYPT_PROCESS_LINE3", "TDE Tablespace Encryption enables you to encrypt entire application tablespaces. All objects created in the encrypted tablespaces are automatically encrypted. Tablespace encryption has the following benefits over TDE Column Encryption:"
        }, {
            "ENCRYPT_PROCESS_LINE31", "No increase in storage requirements"
        }, {
            "ENCRYPT_PROCESS_LINE32", "True transparency, no change in execution plans"
        }, {
            "ENCRYPT_PROCESS_LINE33", "No need to identify individual columns for encryption"
        }, {
            "ENCRYPT_PROCESS_LINE34", "Support of all data types and index types."
        }, {
            "ENCRYPT_PROCESS_LINE4", "On this page, the location of the Oracle Wallet can be defined; master keys can be re-keyed or migrated to Hardware Security Modules (HSM), the Oracle Wallet password can be changed, or a (local) auto-open wallet can be generated."
        }, {
            "ENCRYPT_PROCESS_LINE5", "Once the master encryption key is created (either in Oracle Wallet, or HSM), click on the 'Tables' or 'Tablespaces' links under 'Related Links' on this page to encrypt your application data, or the 'Import and Export' link to encrypt export files."
        }, {
            "ENCRYPT_PROCESS_LINE6", "To process and export/import encrypted data of a table, the Oracle wallet or HSM needs to be open to make the master encryption key available to the Database."
        }
    };

}
