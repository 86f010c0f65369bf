/*
 * Supplies a fixed table of display strings, keyed by uppercase identifiers, to Java's
 * ResourceBundle lookup machinery through ListResourceBundle. On the first key lookup, the
 * framework calls getContents once, copies every key/value pair into its own map and answers later
 * getString or getObject calls from that map. The only state is the static contents array, shared
 * by every instance. The _ko suffix on the class name is the locale part that
 * ResourceBundle.getBundle matches when it resolves a Korean locale for this base name. Keys not
 * found here are passed on to whatever parent bundle the framework has linked.
 */
package oracle.sysman.db.rsc.workload;

import java.util.ListResourceBundle;

/**
 * Subclass of ListResourceBundle that contributes nothing but its table. ResourceBundle.getBundle
 * creates class-based bundles by reflection, so the class must stay public and concrete, and it
 * must keep a public no-argument constructor. All lookup, caching, key enumeration and parent
 * fallback are inherited unchanged.
 */
public class WorkloadMsg_ko extends ListResourceBundle {

    /**
     * The empty body is intentional, because all data lives in the static table. Keep this
     * constructor public and argument-free. If it became non-public, or if another constructor
     * replaced it, reflective instantiation during getBundle would fail for this class.
     */
    public WorkloadMsg_ko() {
    }

    /**
     * Called by ListResourceBundle when the first lookup or key-set request builds its internal
     * map, not on every getString. While the framework builds that map, a null key or null value
     * raises NullPointerException, and a key that appears twice keeps its later value. For
     * example, getString("YES") triggers that one-time load and then returns the row stored under
     * "YES". For getString on a key absent from every row, this bundle yields nothing, the parent
     * bundle is tried, and MissingResourceException follows if no bundle in the chain has the key.
     */
    public Object[][] getContents() {
        // Returns the same array object on every call, not a copy. ListResourceBundle only reads
        // it while building its map. Once that map exists, lookups are served from the map, so the
        // array is not consulted again for this bundle instance.
        return contents;
    }

    static final Object contents[][] = {
        {
            "WORKLOAD_FILTERS", "\uc791\uc5c5 \ub85c\ub4dc \ud544\ud130"
        }, {
            "WORKLOAD_FILTERS_LONG", "\uc791\uc5c5 \ub85c\ub4dc \ud544\ud130: {0}"
        }, {
            "FILTER_NAME", "\ud544\ud130 \uc774\ub984"
        }, {
            "NAME", "\uc774\ub984"
        }, {
            "TYPE", "\uc720\ud615"
        }, {
            "ATTRIBUTE", "\uc138\uc158 \uc18d\uc131"
        }, {
            "VALUE", "\uac12"
        }, {
            "INCLUDE_ALL_EXCEPT", "\uc81c\uc678"
        }, {
            "INCLUDE_ONLY", "\ud3ec\ud568"
        }, {
            "EXCLUDED_SESSIONS", "\uc81c\uc678\ub41c \uc138\uc158"
        }, {
            "INCLUDED_SESSIONS", "\ud3ec\ud568\ub41c \uc138\uc158"
        }, {
            "EXCLUDED_INSTRUCTION", "\uc544\ub798\uc5d0 \ub098\uc5f4\ub41c \uc138\uc158\uc744 \uc81c\uc678\ud55c \ubaa8\ub4e0 \uc138\uc158\uc774 \ucea1\ucc98\ub429\ub2c8\ub2e4."
        }, {
            "INCLUDED_INSTRUCTION", "\uc544\ub798\uc5d0 \uc9c0\uc815\ub41c \uc138\uc158\ub9cc \ucea1\ucc98\ub429\ub2c8\ub2e4."
        }, {
            "EXCLUDED", "\uc81c\uc678\ub428"
        }, {
            "INCLUDED", "\ud3ec\ud568\ub428"
        }, {
            "PROGRAM", "\ud504\ub85c\uadf8\ub7a8"
        }, {
            "MODULE", "\ubaa8\ub4c8"
        }, {
            "ACTION", "\uc791\uc5c5"
        }, {
            "SERVICE", "\uc11c\ube44\uc2a4"
        }, {
            "SESSION_ID", "\uc138\uc158 ID"
        }, {
            "USER", "\uc0ac\uc6a9\uc790"
        }, {
            "DEFAULT_OMS_NAME", "Oracle Management Service(\uae30\ubcf8\uac12)"
        }, {
            "DEFAULT_OMA_NAME", "Oracle Management Agent(\uae30\ubcf8\uac12)"
        }, {
            "DEFAULT_OMS_PROGRAM", "OMS"
        }, {
            "DEFAULT_OMA_PROGRAM", "emagent%"
        }, {
            "PROMPT_WORKLOAD_FILTERS", "\uc791\uc5c5 \ub85c\ub4dc \ud544\ud130\ub294 \ucea1\ucc98\ub420 \uc791\uc5c5 \ub85c\ub4dc\ub97c \uc0ac\uc6a9\uc790 \uc815\uc758\ud558\ub294 \ub370 \uc0ac\uc6a9\ub429\ub2c8\ub2e4. \uae30\ubcf8\uc801\uc73c\ub85c \ub370\uc774\ud130\ubca0\uc774\uc2a4\uc5d0 \ub300\ud55c \uc678\ubd80 \ud074\ub77c\uc774\uc5b8\ud2b8 \uc694\uccad\uc774 \ub300\ubd80\ubd84 \ucea1\ucc98\ub429\ub2c8\ub2e4."
        }, {
            "INCLUDE_TYPE", "\ud544\ud130 \ubaa8\ub4dc"
        }, {
            "PROMPT_WILDCARD_USE", "\ud544\ud130 \uac12\uc5d0\uc11c \uc640\uc77c\ub4dc \uce74\ub4dc \ubb38\uc790\ub85c %\ub97c \uc0ac\uc6a9\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4."
        }, {
            "ADD_ANOTHER_ROW", "\ub2e4\ub978 \ud589 \ucd94\uac00"
        }, {
            "CAPTURE_NAME", "\ucea1\ucc98 \uc774\ub984"
        }, {
            "CREATE_DIRECTORY_OBJECT", "\ub514\ub809\ud1a0\ub9ac \uac1d\uccb4 \uc0dd\uc131"
        }, {
            "COMMENT", "\uc124\uba85"
        }, {
            "INFO_CAPTURE_DIRECTORY", "\ucea1\ucc98\ub41c \uc791\uc5c5 \ub85c\ub4dc\ub97c \ubcf4\uad00\ud560 \ub514\ub809\ud1a0\ub9ac \uac1d\uccb4\ub97c \uc120\ud0dd\ud558\uc2ed\uc2dc\uc624. \uc120\ud0dd\ud55c \ub514\ub809\ud1a0\ub9ac\ub294 \ube44\uc5b4 \uc788\uc5b4\uc57c \ud569\ub2c8\ub2e4."
        }, {
            "MESSAGE_EMPTY_COLUMN_VALUE", "{0} \uc5f4\uc740 \ube48 \uac12\uc744 \ud3ec\ud568\ud558\uba74 \uc548\ub429\ub2c8\ub2e4."
        }, {
            "MESSAGE_EMPTY_VALUE", "{0}\uc740(\ub294) \ube48 \uac12\uc744 \ud3ec\ud568\ud558\uba74 \uc548\ub429\ub2c8\ub2e4."
        }, {
            "MESSAGE_VALUE_NOT_UNIQUE", "{0}\uc740(\ub294) \uace0\uc720\ud55c \uac12\uc774\uc5b4\uc57c \ud569\ub2c8\ub2e4."
        }, {
            "MESSAGE_VALUE_NOT_NUMBER", "{0}\uc740(\ub294) \uc22b\uc790\uc5ec\uc57c \ud569\ub2c8\ub2e4."
        }, {
            "MESSAGE_INVALID_VALUE", "{0}\uc740(\ub294) \uace0\uc720\ud55c \uac12\uc774 \uc544\ub2d9\ub2c8\ub2e4."
        }, {
            "MESSAGE_PASSWORD_MISMATCH", "\uc785\ub825\ud55c \ube44\ubc00\ubc88\ud638\uac00 \uc77c\uce58\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4."
        }, {
            "MESSAGE_VERIFY_CREDENTIALS_FAILED", "\uc778\uc99d\uc11c \ud655\uc778\uc744 \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4."
        }, {
            "MESSAGE_SAME_CAPTURE_REPLAY", "\uccab\ubc88\uc9f8 \uc791\uc5c5 \ub85c\ub4dc \ucea1\ucc98 \ub610\ub294 \uc7ac\uc0dd\uc740 \ub450\ubc88\uc9f8 \uc791\uc5c5 \ub85c\ub4dc \ucea1\ucc98 \ub610\ub294 \uc7ac\uc0dd\uacfc \ub3d9\uc77c\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."
        }, {
            "MESSAGE_START_DATE_AFTER_END_DATE", "\uc2dc\uc791 \uc2dc\uac04\uc740 \uc885\ub8cc \uc2dc\uac04 \uc774\uc804\uc774\uc5b4\uc57c \ud569\ub2c8\ub2e4."
        }, {
            "MESSAGE_DATE_WITHIN_WORKLOAD", "\uc2dc\uc791 \uc2dc\uc791\uacfc \uc885\ub8cc \uc2dc\uac04\uc740 \uc120\ud0dd\ud55c \ucea1\ucc98 \ub610\ub294 \uc7ac\uc0dd \uae30\uac04\uc5d0 \ud3ec\ud568\ub418\uc5b4\uc57c \ud569\ub2c8\ub2e4."
        }, {
            "MESSAGE_NO_SESSION_INCLUDED", "\uc791\uc5c5 \ub85c\ub4dc \ucea1\ucc98\uc5d0 \ud3ec\ud568\ub41c \uc138\uc158\uc774 \uc5c6\uc2b5\ub2c8\ub2e4."
        }, {
            "JOB_PARAMETERS", "\uc791\uc5c5 \ub9e4\uac1c\ubcc0\uc218"
        }, {
            "JOB_NAME", "\uc791\uc5c5 \uc774\ub984"
        }, {
            "DESCRIPTION", "\uc124\uba85"
        }, {
            "JOB_SCHEDULE", "\uc791\uc5c5 \uc77c\uc815"
        }, {
            "CAPTURE_DURATION", "\ucea1\ucc98 \uae30\uac04"
        }, {
            "INFO_NOT_SPECIFIED", "\uae30\uac04\uc774 \uc9c0\uc815\ub418\uc9c0 \uc54a\uc73c\uba74 \ucea1\ucc98\ub97c \uc218\ub3d9\uc73c\ub85c \uc815\uc9c0\ud574\uc57c \ud569\ub2c8\ub2e4."
        }, {
            "JOB_CREDENTIALS", "\uc791\uc5c5 \uc778\uc99d\uc11c"
        }, {
            "USE_PREFERRED_CREDENTIALS", "\uc120\ud638 \uc778\uc99d\uc11c \uc0ac\uc6a9"
        }, {
            "OVERRIDE_PREFERRED_CREDENTIALS", "\uc120\ud638 \uc778\uc99d\uc11c \ubb34\ud6a8\ud654"
        }, {
            "HOST_CREDENTIALS", "\ud638\uc2a4\ud2b8 \uc778\uc99d\uc11c"
        }, {
            "DATABASE_CREDENTIALS", "\ub370\uc774\ud130\ubca0\uc774\uc2a4 \uc778\uc99d\uc11c"
        }, {
            "CONFIRM_PASSWORD", "\ube44\ubc00\ubc88\ud638 \ud655\uc778"
        }, {
            "INFO_DATABASE_CREDENTIALS", "\ub370\uc774\ud130\ubca0\uc774\uc2a4\ub97c \uc7ac\uc2dc\uc791\ud558\ub824\uba74 SYSDBA \ub610\ub294 SYSOPER\ub85c \ub85c\uadf8\uc778\ud574\uc57c \ud569\ub2c8\ub2e4."
        }, {
            "DIRECTORY", "\ub514\ub809\ud1a0\ub9ac"
        }, {
            "SUMMARY", "\uc694\uc57d"
        }, {
            "PROMPT_PICK_CAPTURE_DIRECTORY", "\ucea1\ucc98\ub41c \uc791\uc5c5 \ub85c\ub4dc\ub97c \ud3ec\ud568\ud558\ub294 \ub514\ub809\ud1a0\ub9ac \uac1d\uccb4\ub97c \uc120\ud0dd\ud558\uc2ed\uc2dc\uc624."
        }, {
            "PROMPT_PICK_REPLAY_DIRECTORY", "\ub9c8\uc9c0\ub9c9\uc73c\ub85c \uc7ac\uc0dd\ub41c \uc791\uc5c5 \ub85c\ub4dc \ub610\ub294 \uc120\ud589 \ucc98\ub9ac\ub41c \uc791\uc5c5 \ub85c\ub4dc\ub97c \ud3ec\ud568\ud558\ub294 \ub514\ub809\ud1a0\ub9ac \uac1d\uccb4\ub97c \uc120\ud0dd\ud558\uc2ed\uc2dc\uc624."
        }, {
            "MESSAGE_INVALID_CAPTURE_DIRECTORY", "\ub514\ub809\ud1a0\ub9ac\uac00 \uc801\ud569\ud558\uac8c \ucea1\ucc98\ub41c \uc791\uc5c5 \ub85c\ub4dc\ub97c \ud3ec\ud568\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4."
        }, {
            "MESSAGE_INVALID_REPLAY_DIRECTORY", "\ub514\ub809\ud1a0\ub9ac\uac00 \uc801\ud569\ud558\uac8c \uc120\ud589 \ucc98\ub9ac\ub41c \uc791\uc5c5 \ub85c\ub4dc\ub97c \ud3ec\ud568\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4."
        }, {
            "CAPTURE_SUMMARY", "\ucea1\ucc98 \uc694\uc57d"
        }, {
            "CAPTURE_DETAILS", "\ucea1\ucc98 \uc138\ubd80 \uc815\ubcf4"
        }, {
            "REPLAY_SUMMARY", "\uc7ac\uc0dd \uc694\uc57d"
        }, {
            "CAPTURE_SIZE", "\ucea1\ucc98\ub41c \ub370\uc774\ud130 \ud06c\uae30(MB)"
        }, {
            "DURATION", "\uae30\uac04(hh:mm:ss)"
        }, {
            "DATABASE_NAME", "\ub370\uc774\ud130\ubca0\uc774\uc2a4 \uc774\ub984"
        }, {
            "DBID", "DBID"
        }, {
            "PREPROCESSED_VERSION", "\uc0ac\uc804 \ucc98\ub9ac\ub41c \ub370\uc774\ud130\ubca0\uc774\uc2a4 \ubc84\uc804"
        }, {
            "CAPTURE_DATABASE_VERSION", "\ucea1\ucc98 \ub370\uc774\ud130\ubca0\uc774\uc2a4 \ubc84\uc804"
        }, {
            "START_SCN", "\uc2dc\uc791 SCN"
        }, {
            "END_SCN", "\uc885\ub8cc SCN"
        }, {
            "AWR_DATA_EXPORTED", "AWR \ub370\uc774\ud130\uac00 \uc775\uc2a4\ud3ec\ud2b8\ub428"
        }, {
            "EXPORT_AWR_DATA", "AWR \ub370\uc774\ud130 \uc775\uc2a4\ud3ec\ud2b8"
        }, {
            "IMPORT_AWR_DATA", "AWR \ub370\uc774\ud130 \uc784\ud3ec\ud2b8"
        }, {
            "AWR_DBID", "AWR DBID"
        }, {
            "AWR_START_SNAPSHOT_ID", "AWR \uc2dc\uc791 \uc2a4\ub0c5\uc0f7 ID"
        }, {
            "AWR_END_SNAPSHOT_ID", "AWR \uc885\ub8cc \uc2a4\ub0c5\uc0f7 ID"
        }, {
            "REPORT", "\ubcf4\uace0\uc11c"
        }, {
            "SAVE_TO_FILE", "\ud30c\uc77c\uc5d0 \uc800\uc7a5"
        }, {
            "PROCESSING", "\ucc98\ub9ac \uc911"
        }, {
            "PROCESSING_PERIOD", "\ucc98\ub9ac \uc911\uc785\ub2c8\ub2e4."
        }, {
            "SUCCESS_DEL_OBJ_WITH_ARGS", "{0} ''{1}''\uc774(\uac00) \uc131\uacf5\uc801\uc73c\ub85c \uc0ad\uc81c\ub418\uc5c8\uc2b5\ub2c8\ub2e4."
        }, {
            "DIRECTORY_OBJECT_CREATED", "\ub514\ub809\ud1a0\ub9ac \uac1d\uccb4\uac00 \uc131\uacf5\uc801\uc73c\ub85c \uc0dd\uc131\ub418\uc5c8\uc2b5\ub2c8\ub2e4."
        }, {
            "CONNECTIONS", "\uc811\uc18d \ub9e4\ud551"
        }, {
            "REPLAY_PARAMETERS", "\uc7ac\uc0dd \ub9e4\uac1c\ubcc0\uc218"
        }, {
            "CAPTURE_SYSTEM_VALUE", "\ucea1\ucc98 \uc2dc\uc2a4\ud15c \uac12"
        }, {
            "REPLAY_SYSTEM_VALUE", "\uc7ac\uc0dd \uc2dc\uc2a4\ud15c \uac12"
        }, {
            "PROMPT_OPERATION_CONTINUE", "\uc774 \uc791\uc5c5\uc740 \uc774 \ube0c\ub77c\uc6b0\uc800 \ucc3d\uc774 \ub2eb\ud600\ub3c4 \uacc4\uc18d\ub429\ub2c8\ub2e4."
        }, {
            "SID", "SID"
        }, {
            "STATUS", "\uc0c1\ud0dc"
        }, {
            "HOST", "\ud638\uc2a4\ud2b8"
        }, {
            "OS_PROCESS_ID", "OS \ud504\ub85c\uc138\uc2a4 ID"
        }, {
            "OS_USER_NAME", "OS \uc0ac\uc6a9\uc790 \uc774\ub984"
        }, {
            "REASON", "\uc6d0\uc778"
        }, {
            "CLIENT_PROGRAM", "\ud504\ub85c\uadf8\ub7a8"
        }, {
            "REPLAY_NAME", "\uc7ac\uc0dd \uc774\ub984"
        }, {
            "DATABASE_TIME", "\ub370\uc774\ud130\ubca0\uc774\uc2a4 \uc2dc\uac04(hh:mm:ss)"
        }, {
            "START_TIME", "\uc2dc\uc791 \uc2dc\uac04"
        }, {
            "END_TIME", "\uc885\ub8cc \uc2dc\uac04"
        }, {
            "PROMPT_STATS_COLLECTION_TIME", "\uc77c\ubd80 \ud1b5\uacc4\ub294 60\ucd08 \uac04\uaca9\uc73c\ub85c \uc218\uc9d1\ub429\ub2c8\ub2e4."
        }, {
            "CAPTURE", "\ucea1\ucc98"
        }, {
            "REPLAY", "\uc7ac\uc0dd"
        }, {
            "TOTAL", "\ud569\uacc4"
        }, {
            "HOST_USER_NAME", "\ud638\uc2a4\ud2b8 \uc0ac\uc6a9\uc790 \uc774\ub984"
        }, {
            "HOST_PASSWORD", "\ud638\uc2a4\ud2b8 \ube44\ubc00\ubc88\ud638"
        }, {
            "DATABASE_USER_NAME", "\ub370\uc774\ud130\ubca0\uc774\uc2a4 \uc0ac\uc6a9\uc790 \uc774\ub984"
        }, {
            "DATABASE_PASSWORD", "\ub370\uc774\ud130\ubca0\uc774\uc2a4 \ube44\ubc00\ubc88\ud638"
        }, {
            "TITLE_SUBMIT_JOB_FAILURE", "\uc791\uc5c5 \uc81c\ucd9c\uc744 \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4."
        }, {
            "END_DURATION_STRING", "{0}\uc2dc\uac04 {1}\ubd84"
        }, {
            "PREPARE", "\uc900\ube44"
        }, {
            "INITIALIZED", "\ucd08\uae30\ud654\ub428"
        }, {
            "INCOMPLETE", "\ubbf8\uc644\ub8cc"
        }, {
            "IN_PROGRESS", "\uc9c4\ud589 \uc911"
        }, {
            "COMPLETED", "\uc644\ub8cc\ub428"
        }, {
            "FAILED", "\uc2e4\ud328"
        }, {
            "CANCELLED", "\ucde8\uc18c\ub428"
        }, {
            "UNKNOWN", "\uc54c \uc218 \uc5c6\uc74c"
        }, {
            "YES", "\uc608"
        }, {
            "NO", "\uc544\ub2c8\uc624"
        }, {
            "NOT_POSSIBLE", "\ubd88\uac00\ub2a5"
        }, {
            "CAPTURE_CURRENTLY_RUNNING", "\uc791\uc5c5 \ub85c\ub4dc \ucea1\ucc98\uac00 \ud604\uc7ac \uc2e4\ud589\ub418\uace0 \uc788\uc2b5\ub2c8\ub2e4. \ud558\ub098\uc758 \ucea1\ucc98\ub9cc \ud65c\uc131\ud654\ub420 \uc218 \uc788\uc2b5\ub2c8\ub2e4."
        }, {
            "REPLAY_CURRENTLY_RUNNING", "\uc791\uc5c5 \ub85c\ub4dc \uc7ac\uc0dd\uc774 \ud604\uc7ac \uc2e4\ud589\ub418\uace0 \uc788\uc2b5\ub2c8\ub2e4. \ud558\ub098\uc758 \uc7ac\uc0dd\ub9cc \ud65c\uc131\ud654\ub420 \uc218 \uc788\uc2b5\ub2c8\ub2e4."
        }, {
            "APPLICATION_ERRORS", "\uc751\uc6a9 \ud504\ub85c\uadf8\ub7a8 \uc624\ub958"
        }, {
            "CAPTURE_ERROR_CODE", "\ucea1\ucc98 \uc624\ub958 \ucf54\ub4dc"
        }, {
            "CAPTURE_ERROR_MESSAGE", "\ucea1\ucc98 \uc624\ub958 \uba54\uc2dc\uc9c0"
        }, {
            "CONNECTS", "\uc138\uc158 \ub85c\uadf8\uc778"
        }, {
            "TRANSACTIONS", "\ud2b8\ub79c\uc7ad\uc158"
        }, {
            "USER_CALLS", "\uc0ac\uc6a9\uc790 \ud638\ucd9c"
        }, {
            "DB_TIME", "\ub370\uc774\ud130\ubca0\uc774\uc2a4 \uc2dc\uac04"
        }, {
            "WORKLOAD_PROFILE", "\uc791\uc5c5 \ub85c\ub4dc \ud504\ub85c\ud30c\uc77c"
        }, {
            "CALLS", "\ud638\ucd9c \uc218"
        }, {
            "TOTAL_CALLS_PERCENT", "\ucd1d \ud638\ucd9c\uc758 \ubc31\ubd84\uc728"
        }, {
            "DATABASE_LINKS", "\ub370\uc774\ud130\ubca0\uc774\uc2a4 \ub9c1\ud06c"
        }, {
            "DIRECTORY_OBJECTS", "\ub514\ub809\ud1a0\ub9ac \uac1d\uccb4"
        }, {
            "DIRECTORY_OBJECT", "\ub514\ub809\ud1a0\ub9ac \uac1d\uccb4"
        }, {
            "REAL_TIME_AUTO_60_SEC", "\uc2e4\uc2dc\uac04: 60\ucd08 \uac04\uaca9 \uc0c8\ub85c \uace0\uce68"
        }, {
            "CAPTURE_PERCENT", "\ucea1\ucc98 \ubc31\ubd84\uc728"
        }, {
            "TOTAL_PERCENT", "\ucd1d \ubc31\ubd84\uc728"
        }, {
            "TIME_REMAINING", "\ub0a8\uc740 \uc608\uc0c1 \uc2dc\uac04: {0}"
        }, {
            "STOP", "\uc815\uc9c0"
        }, {
            "NOT_APPLICABLE", "\ud574\ub2f9 \uc0ac\ud56d \uc5c6\uc74c"
        }, {
            "TASK", "\uc791\uc5c5"
        }, {
            "TASK_NAME", "\uc791\uc5c5 \uc774\ub984"
        }, {
            "GO_TO_TASK", "\uc791\uc5c5\uc73c\ub85c \uc774\ub3d9"
        }, {
            "NUMBER_1", "1"
        }, {
            "NUMBER_2", "2"
        }, {
            "NUMBER_3", "3"
        }, {
            "NUMBER_4", "4"
        }, {
            "NUMBER_5", "5"
        }, {
            "NUMBER_6", "6"
        }, {
            "NUMBER_7", "7"
        }, {
            "NUMBER_8", "8"
        }, {
            "NUMBER_9", "9"
        }, {
            "NUMBER_10", "10"
        }, {
            "HYPHEN", "-"
        }, {
            "SEE_DOCUMENTATION", "\uc124\uba85\uc11c\ub97c \ucc38\uc870\ud558\uc2ed\uc2dc\uc624."
        }, {
            "DOCUMENTATION_MORE_INFO", "\uc790\uc138\ud55c \ub0b4\uc6a9\uc740 Oracle Real Application Testing \uc0ac\uc6a9 \uc124\uba85\uc11c\ub97c \ucc38\uc870\ud558\uc2ed\uc2dc\uc624."
        }, {
            "VIEW_JOB", "\uc791\uc5c5 \ubcf4\uae30"
        }, {
            "WORKLOAD_REPORT", "\uc791\uc5c5 \ub85c\ub4dc \ubcf4\uace0\uc11c"
        }, {
            "CAPTURE_REPORT", "\uc791\uc5c5 \ub85c\ub4dc \ucea1\ucc98 \ubcf4\uace0\uc11c"
        }, {
            "REPLAY_REPORT", "\uc791\uc5c5 \ub85c\ub4dc \uc7ac\uc0dd \ubcf4\uace0\uc11c"
        }, {
            "RUN_CAPTURE_REPORT", "\uc791\uc5c5 \ub85c\ub4dc \ucea1\ucc98 \ubcf4\uace0\uc11c \uc2e4\ud589"
        }, {
            "RUN_REPLAY_REPORT", "\uc791\uc5c5 \ub85c\ub4dc \uc7ac\uc0dd \ubcf4\uace0\uc11c \uc2e4\ud589"
        }, {
            "RUN_WORKLOAD_REPORT", "\uc791\uc5c5 \ub85c\ub4dc \ubcf4\uace0\uc11c \uc2e4\ud589"
        }, {
            "VIEW_CAPTURE_REPORT", "\uc791\uc5c5 \ub85c\ub4dc \ucea1\ucc98 \ubcf4\uace0\uc11c \ubcf4\uae30"
        }, {
            "VIEW_REPLAY_REPORT", "\uc791\uc5c5 \ub85c\ub4dc \uc7ac\uc0dd \ubcf4\uace0\uc11c \ubcf4\uae30"
        }, {
            "VIEW_WORKLOAD_REPORT", "\uc791\uc5c5 \ub85c\ub4dc \ubcf4\uace0\uc11c \ubcf4\uae30"
        }, {
            "SURE_EXPORT_AWR_DATA", "\uc9c0\uae08 \uad00\ub828 AWR(\uc790\ub3d9 \uc791\uc5c5 \ub85c\ub4dc \uc800\uc7a5\uc18c) \ub370\uc774\ud130\ub97c \uc791\uc5c5 \ub85c\ub4dc \ub514\ub809\ud1a0\ub9ac\ub85c \uc775\uc2a4\ud3ec\ud2b8\ud558\uaca0\uc2b5\ub2c8\uae4c?"
        }, {
            "WHY_EXPORT_AWR_DATA", "\uc774 \ub370\uc774\ud130\ubca0\uc774\uc2a4\uc5d0\uc11c AWR \ub370\uc774\ud130\ub97c \uc775\uc2a4\ud3ec\ud2b8\ud558\uba74 \ud3ec\uad04\uc801\uc778 \ucea1\ucc98 \ubc0f \uc7ac\uc0dd \ubd84\uc11d\uc774 \uac00\ub2a5\ud569\ub2c8\ub2e4."
        }, {
            "WHY_EXPORT_AWR_DATA_NO_DIAG_PACK", "\uc774 \ub370\uc774\ud130\ubca0\uc774\uc2a4\uc5d0\uc11c AWR \ub370\uc774\ud130\ub97c \uc775\uc2a4\ud3ec\ud2b8\ud558\uba74 \ud3ec\uad04\uc801\uc778 \ucea1\ucc98 \ubc0f \uc7ac\uc0dd \ubd84\uc11d\uc774 \uac00\ub2a5\ud569\ub2c8\ub2e4. \uc774 \uae30\ub2a5\uc744 \uc0ac\uc6a9\ud558\ub824\uba74 Diagnostic Pack\uc774 \ud544\uc694\ud569\ub2c8\ub2e4."
        }, {
            "WHY_EXPORT_AWR_DATA_DETAIL", "\uc774 \ub370\uc774\ud130\ubca0\uc774\uc2a4\uc5d0\uc11c AWR \ub370\uc774\ud130\ub97c \uc775\uc2a4\ud3ec\ud2b8\ud558\uba74 \ud3ec\uad04\uc801\uc778 \ucea1\ucc98 \ubc0f \uc7ac\uc0dd \ubd84\uc11d\uc774 \uac00\ub2a5\ud569\ub2c8\ub2e4. \uc989\uc2dc \uc775\uc2a4\ud3ec\ud2b8\ub97c \uc218\ud589\ud560 \uc218 \uc788\ub3c4\ub85d \ub370\uc774\ud130\ubca0\uc774\uc2a4 \uc2a4\ucf00\uc904\ub7ec \uc791\uc5c5\uc774 \uc0dd\uc131\ub429\ub2c8\ub2e4."
        }, {
            "EXPORT_AWR_JOB_PREFIX", "EXPORT-AWR"
        }, {
            "IMPORT_AWR_JOB_PREFIX", "IMPORT-AWR"
        }, {
            "EXPORT_AWR_JOB_SUBMITTED", "AWR \ub370\uc774\ud130\ub97c \uc775\uc2a4\ud3ec\ud2b8\ud558\ub294 ''{0}'' \uc791\uc5c5\uc774 \ub370\uc774\ud130\ubca0\uc774\uc2a4 \uc2a4\ucf00\uc904\ub7ec\ub85c \uc81c\ucd9c\ub418\uc5c8\uc2b5\ub2c8\ub2e4."
        }, {
            "IMPORT_AWR_JOB_SUBMITTED", "AWR \ub370\uc774\ud130\ub97c \uc784\ud3ec\ud2b8\ud558\ub294 ''{0}'' \uc791\uc5c5\uc774 \ub370\uc774\ud130\ubca0\uc774\uc2a4 \uc2a4\ucf00\uc904\ub7ec\ub85c \uc81c\ucd9c\ub418\uc5c8\uc2b5\ub2c8\ub2e4."
        }, {
            "WHY_IMPORT_AWR_DATA_DETAIL", "\uc120\ud0dd\ud55c \ubcf4\uace0\uc11c\ub97c \uc2e4\ud589\ud558\ub824\uba74 AWR(\uc790\ub3d9 \uc791\uc5c5 \ub85c\ub4dc \uc800\uc7a5\uc18c) \ub370\uc774\ud130\ub97c \uc791\uc5c5 \ub85c\ub4dc \ub514\ub809\ud1a0\ub9ac\uc5d0\uc11c \ud604\uc7ac \ub370\uc774\ud130\ubca0\uc774\uc2a4\ub85c \uc784\ud3ec\ud2b8\ud574\uc57c \ud569\ub2c8\ub2e4. \uc784\ud3ec\ud2b8\ub97c \uc989\uc2dc \uc218\ud589\ud560 \uc218 \uc788\ub3c4\ub85d \ub370\uc774\ud130\ubca0\uc774\uc2a4 \uc2a4\ucf00\uc904\ub7ec \uc791\uc5c5\uc774 \uc0dd\uc131\ub429\ub2c8\ub2e4. \uc784\ud3ec\ud2b8\uac00 \uc644\ub8cc\ub418\uba74 \ubcf4\uace0\uc11c\ub97c \ub2e4\uc2dc \uc2e4\ud589\ud558\uc2ed\uc2dc\uc624."
        }, {
            "INCOMPLETE_AWR_IMPORT", "\uc120\ud0dd\ud55c \ucea1\ucc98 \ub610\ub294 \uc7ac\uc0dd\uc5d0 \ub300\ud574 \uc644\ub8cc\ub418\uc9c0 \uc54a\uc740 \uc784\ud3ec\ud2b8 \uc791\uc5c5\uc774 \uac10\uc9c0\ub418\uc5c8\uc2b5\ub2c8\ub2e4."
        }, {
            "SURE_IMPORT_AWR_DATA", "\uc9c0\uae08 \uad00\ub828 AWR \ub370\uc774\ud130\ub97c \uc784\ud3ec\ud2b8\ud558\uaca0\uc2b5\ub2c8\uae4c?"
        }, {
            "AWR_DATA_NOT_AVAILABLE_CAPTURE", "AWR \ub370\uc774\ud130\ub97c \ucea1\ucc98\uc5d0 \uc0ac\uc6a9\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."
        }, {
            "AWR_DATA_NOT_AVAILABLE_REPLAY", "AWR \ub370\uc774\ud130\ub97c \uc7ac\uc0dd\uc5d0 \uc0ac\uc6a9\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."
        }, {
            "OVERWRITE_AWR_DATA_EXPORT", "AWR \ub370\uc774\ud130\uac00 \uc774\ubbf8 \uc775\uc2a4\ud3ec\ud2b8\ub418\uc5c8\uc2b5\ub2c8\ub2e4. \ub2e4\uc2dc \uc775\uc2a4\ud3ec\ud2b8\ud558\uaca0\uc2b5\ub2c8\uae4c?"
        }, {
            "OVERWRITE_AWR_DATA_IMPORT", "AWR \ub370\uc774\ud130\uac00 \uc774\ubbf8 \uc784\ud3ec\ud2b8\ub418\uc5c8\uc2b5\ub2c8\ub2e4. \ub2e4\uc2dc \uc784\ud3ec\ud2b8\ud558\uaca0\uc2b5\ub2c8\uae4c?"
        }, {
            "SELECT_SCHEMA", "\uc2a4\ud0a4\ub9c8 \uc120\ud0dd"
        }, {
            "SCHEMA", "\uc2a4\ud0a4\ub9c8"
        }, {
            "WHY_SCHEMA", "AWR \ub370\uc774\ud130\ub97c \uc784\ud3ec\ud2b8\ud558\ub824\uba74 \ud604\uc7ac \ub370\uc774\ud130\ubca0\uc774\uc2a4\uc5d0 \uc2a4\ud14c\uc774\uc9c0 \uc601\uc5ed\uc73c\ub85c \uc0ac\uc6a9\ud560 \uc801\ud569\ud55c \uc2a4\ud0a4\ub9c8\uac00 \uc788\uc5b4\uc57c \ud569\ub2c8\ub2e4. \uc2a4\ud0a4\ub9c8\ub97c \uc120\ud0dd\ud558\uc2ed\uc2dc\uc624."
        }, {
            "USE_REQUIRE_DIAG_PACK", "\uc774 \uae30\ub2a5\uc744 \uc0ac\uc6a9\ud558\ub824\uba74 Diagnostic Pack\uc774 \ud544\uc694\ud569\ub2c8\ub2e4."
        }, {
            "DATA_REQUIRE_DIAG_PACK", "\ub370\uc774\ud130\ub294 Diagnostic Pack\uc5d0\uc11c\ub9cc \uc0ac\uc6a9\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4."
        }, {
            "COMPARE_PERIOD_REPORT", "\uae30\uac04 \ube44\uad50 \ubcf4\uace0\uc11c"
        }, {
            "REPLAY_COMPARE_PERIOD_REPORT", "\uc7ac\uc0dd \uae30\uac04 \ube44\uad50 \ubcf4\uace0\uc11c"
        }, {
            "AWR_COMPARE_PERIOD_REPORT", "AWR \uae30\uac04 \ube44\uad50 \ubcf4\uace0\uc11c"
        }, {
            "AWR_REPORT", "AWR \ubcf4\uace0\uc11c"
        }, {
            "ASH_REPORT", "ASH \ubcf4\uace0\uc11c"
        }, {
            "WORKLOAD_CAPTURE", "\uc791\uc5c5 \ub85c\ub4dc \ucea1\ucc98"
        }, {
            "WORKLOAD_REPLAY", "\uc791\uc5c5 \ub85c\ub4dc \uc7ac\uc0dd"
        }, {
            "WORKLOAD_CAPTURE_OR_REPLAY", "\uc791\uc5c5 \ub85c\ub4dc \ucea1\ucc98 \ub610\ub294 \uc7ac\uc0dd"
        }, {
            "FIRST_WORKLOAD_CAPTURE_OR_REPLAY", "\uccab\ubc88\uc9f8 \uc791\uc5c5 \ub85c\ub4dc \ucea1\ucc98 \ub610\ub294 \uc7ac\uc0dd"
        }, {
            "SECOND_WORKLOAD_CAPTURE_OR_REPLAY", "\ub450\ubc88\uc9f8 \uc791\uc5c5 \ub85c\ub4dc \ucea1\ucc98 \ub610\ub294 \uc7ac\uc0dd"
        }, {
            "DATABASE_INSTANCE", "\ub370\uc774\ud130\ubca0\uc774\uc2a4 \uc778\uc2a4\ud134\uc2a4"
        }, {
            "RUN_REPORT", "\ubcf4\uace0\uc11c \uc2e4\ud589"
        }, {
            "VIEW_REPORT", "\ubcf4\uace0\uc11c \ubcf4\uae30"
        }, {
            "GENERATE_REPORT", "\ubcf4\uace0\uc11c \uc0dd\uc131"
        }, {
            "RUN_REPLAY_COMPARE_PERIOD_REPORT", "\uc7ac\uc0dd \uae30\uac04 \ube44\uad50 \ubcf4\uace0\uc11c \uc2e4\ud589"
        }, {
            "RUN_AWR_COMPARE_PERIOD_REPORT", "AWR \uae30\uac04 \ube44\uad50 \ubcf4\uace0\uc11c \uc2e4\ud589"
        }, {
            "RUN_AWR_REPORT", "AWR \ubcf4\uace0\uc11c \uc2e4\ud589"
        }, {
            "RUN_ASH_REPORT", "ASH \ubcf4\uace0\uc11c \uc2e4\ud589"
        }, {
            "VIEW_REPLAY_COMPARE_PERIOD_REPORT", "\uc7ac\uc0dd \uae30\uac04 \ube44\uad50 \ubcf4\uace0\uc11c \ubcf4\uae30"
        }, {
            "VIEW_AWR_COMPARE_PERIOD_REPORT", "AWR \uae30\uac04 \ube44\uad50 \ubcf4\uace0\uc11c \ubcf4\uae30"
        }, {
            "VIEW_AWR_REPORT", "AWR \ubcf4\uace0\uc11c \ubcf4\uae30"
        }, {
            "VIEW_ASH_REPORT", "ASH \ubcf4\uace0\uc11c \ubcf4\uae30"
        }, {
            "ACTIVE_SESSIONS", "\ud65c\uc131 \uc138\uc158"
        }, {
            "CAPTURED_SESSIONS", "\ucea1\ucc98\ub41c \uc138\uc158"
        }, {
            "ALL_SESSIONS", "\ubaa8\ub4e0 \uc138\uc158"
        }, {
            "ELAPSED_TIME", "\uacbd\uacfc \uc2dc\uac04"
        }, {
            "ELAPSED_TIME_UNIT", "\uacbd\uacfc \uc2dc\uac04({0})"
        }, {
            "CHART_TYPE", "\ucc28\ud2b8 \uc720\ud615"
        }, {
            "ELAPSED_TIME_COMPARISON", "\uacbd\uacfc \uc2dc\uac04 \ube44\uad50"
        }, {
            "USER_CALL_PROGRESS", "\uc0ac\uc6a9\uc790 \ud638\ucd9c \uc9c4\ud589"
        }, {
            "TIME", "\uc2dc\uac04"
        }, {
            "HOUR", "\uc2dc"
        }, {
            "HOURS", "\uc2dc"
        }, {
            "MINUTE", "\ubd84"
        }, {
            "MINUTES", "\ubd84"
        }, {
            "DETAILED_COMPARISON", "\uc0c1\uc138 \ube44\uad50"
        }, {
            "NOT_YET_REPLAYED", "\uc544\uc9c1 \uc7ac\uc0dd\ub418\uc9c0 \uc54a\uc74c"
        }, {
            "CAPTURE_ELAPSED", "\ucea1\ucc98 \uacbd\uacfc \uc2dc\uac04"
        }, {
            "REPLAY_ELAPSED", "\uc7ac\uc0dd \uacbd\uacfc \uc2dc\uac04"
        }, {
            "WORKLOAD_NOT_PREPROCESSED", "\uc791\uc5c5 \ub85c\ub4dc\uac00 \uc0ac\uc804 \ucc98\ub9ac\ub418\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4."
        }, {
            "EXAMPLE_COLON", "\uc608:"
        }, {
            "FILE_NOT_EXIST", "\ud30c\uc77c\uc774 \uc874\uc7ac\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4"
        }, {
            "DIR_NOT_EXIST", "\ub514\ub809\ud1a0\ub9ac\uac00 \uc874\uc7ac\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4."
        }, {
            "NOT_EXIST_WITH_ARG", "{0}\uc774(\uac00) \uc874\uc7ac\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4."
        }, {
            "REMOVE_AWR_DATA_FIRST", "\uc784\ud3ec\ud2b8\ud558\uae30 \uc804\uc5d0 \uc2a4\ud14c\uc774\uc9c0 \uc2a4\ud0a4\ub9c8\uc758 AWR \ub370\uc774\ud130\ub97c \uc81c\uac70\ud558\uc2ed\uc2dc\uc624."
        }, {
            "INFO_CONSOLIDATED_CAPTURE_DIRECTORY", "\ucea1\ucc98\uac00 \ud074\ub7ec\uc2a4\ud130 \ub370\uc774\ud130\ubca0\uc774\uc2a4\uc5d0\uc11c \uc218\ud589\ub418\uc5c8\uace0 \uacf5\uc720 \ucea1\ucc98 \ub514\ub809\ud1a0\ub9ac\uac00 \uc0ac\uc6a9\ub418\uc9c0 \uc54a\uc740 \uacbd\uc6b0 \ubaa8\ub4e0 \ub370\uc774\ud130\ubca0\uc774\uc2a4 \uc778\uc2a4\ud134\uc2a4\uc758 \ucea1\ucc98 \ub514\ub809\ud1a0\ub9ac \ub0b4\uc6a9\uc744 \ub2e8\uc77c \ub514\ub809\ud1a0\ub9ac\ub85c \ubcf5\uc0ac\ud55c \ub2e4\uc74c, \ub514\ub809\ud1a0\ub9ac\ub97c \uc120\ud0dd\ud558\uc2ed\uc2dc\uc624."
        }, {
            "WORKLOAD_MUST_BE_ACCESSIBLE_BY_INSTANCE", "\uc791\uc5c5 \ub85c\ub4dc\uac00 \ud3ec\ud568\ub41c \ub514\ub809\ud1a0\ub9ac\ub294 \uc774 \ub370\uc774\ud130\ubca0\uc774\uc2a4 \uc778\uc2a4\ud134\uc2a4\uc5d0\uc11c \uc561\uc138\uc2a4\ud560 \uc218 \uc788\uc5b4\uc57c \ud569\ub2c8\ub2e4."
        }, {
            "WORKLOAD_MUST_BE_SHARED", "\uc791\uc5c5 \ub85c\ub4dc\ub97c \ud3ec\ud568\ud558\ub294 \ub514\ub809\ud1a0\ub9ac\uac00 \uacf5\uc720 \ud30c\uc77c \uc2dc\uc2a4\ud15c\uc5d0 \uc788\uc5b4\uc57c \ud569\ub2c8\ub2e4. \uadf8\ub7ec\uba74 \ub3d9\uc77c\ud55c \ub514\ub809\ud1a0\ub9ac \uacbd\ub85c\ub97c \uac00\uc9c4 \ud074\ub7ec\uc2a4\ud130 \ub370\uc774\ud130\ubca0\uc774\uc2a4\uc758 \ubaa8\ub4e0 \uc778\uc2a4\ud134\uc2a4\uac00 \uc561\uc138\uc2a4\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4."
        }, {
            "STATUS_MESSAGE_CAPTURE_ON", "\uc791\uc5c5 \ub85c\ub4dc \ucea1\ucc98 \uc124\uc815"
        }, {
            "STATUS_MESSAGE_REPLAY_ON", "\uc791\uc5c5 \ub85c\ub4dc \uc7ac\uc0dd \uc124\uc815"
        }, {
            "CAPTURE_USER_CALL_DATA_EXPORT_NEEDED", "\ucea1\ucc98\uc6a9 \uc0ac\uc6a9\uc790 \ud638\ucd9c \ub370\uc774\ud130\ub97c \uc0ac\uc6a9\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. \uc0ac\uc6a9\uc790 \ud638\ucd9c \uc9c4\ud589\uc744 \ubcf4\ub824\uba74 \ucea1\ucc98\uc6a9 AWR \ub370\uc774\ud130\ub97c \uc775\uc2a4\ud3ec\ud2b8\ud558\uc2ed\uc2dc\uc624."
        }, {
            "REPLAY_USER_CALL_DATA_EXPORT_NEEDED", "\uc7ac\uc0dd\uc6a9 \uc0ac\uc6a9\uc790 \ud638\ucd9c \ub370\uc774\ud130\ub97c \uc0ac\uc6a9\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. \uc0ac\uc6a9\uc790 \ud638\ucd9c \uc9c4\ud589\uc744 \ubcf4\ub824\uba74 \uc7ac\uc0dd\uc6a9 AWR \ub370\uc774\ud130\ub97c \uc775\uc2a4\ud3ec\ud2b8\ud558\uc2ed\uc2dc\uc624."
        }, {
            "CAPTURE_REPLAY_USER_CALL_DATA_EXPORT_NEEDED", "\uc0ac\uc6a9\uc790 \ud638\ucd9c \ub370\uc774\ud130\ub97c \uc0ac\uc6a9\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. \uc0ac\uc6a9\uc790 \ud638\ucd9c \uc9c4\ud589\uc744 \ubcf4\ub824\uba74 \ucea1\ucc98 \ubc0f \uc7ac\uc0dd\uc6a9 AWR \ub370\uc774\ud130\ub97c \uc775\uc2a4\ud3ec\ud2b8\ud558\uc2ed\uc2dc\uc624."
        }, {
            "USER_CALL_DATA_IMPORT_NEEDED", "\uc77c\ubd80 \uc0ac\uc6a9\uc790 \ud638\ucd9c \ub370\uc774\ud130\uac00 \ub204\ub77d\ub418\uc5c8\uc2b5\ub2c8\ub2e4. \uc0ac\uc6a9\ud560 \uc218 \uc788\ub294 \ubaa8\ub4e0 \uc0ac\uc6a9\uc790 \ud638\ucd9c \uc9c4\ud589\uc744 \ubcf4\ub824\uba74 \ub370\uc774\ud130\ub97c \uc784\ud3ec\ud2b8\ud558\uc2ed\uc2dc\uc624."
        }, {
            "IMPORT_USER_CALL_DATA", "\uc0ac\uc6a9\uc790 \ud638\ucd9c \ub370\uc774\ud130 \uc784\ud3ec\ud2b8"
        }, {
            "END", "\uc885\ub8cc"
        }, {
            "ERROR_CODE", "\uc624\ub958 \ucf54\ub4dc"
        }, {
            "ERROR_MESSAGE", "\uc624\ub958 \uba54\uc2dc\uc9c0"
        }, {
            "CAPTURE_DIRECTORY", "\ucea1\ucc98 \ub514\ub809\ud1a0\ub9ac"
        }, {
            "REPLAY_DIRECTORY", "\ub514\ub809\ud1a0\ub9ac \uc7ac\uc0dd"
        }, {
            "DEFAULT_SYS_NAME", "SYS \uc0ac\uc6a9\uc790(\uae30\ubcf8\uac12)"
        }, {
            "DEFAULT_SYS_USER", "SYS"
        }, {
            "INFO_CAPTURE_NAME", "\ucea1\ucc98\ub41c \uc791\uc5c5 \ub85c\ub4dc\ub97c \uc2dd\ubcc4\ud560 \uc774\ub984\uc744 \uc785\ub825\ud558\uc2ed\uc2dc\uc624."
        }, {
            "PROMPT_JOB_INFO", "\ub2e4\uc74c \uc791\uc5c5 \uc815\ubcf4\ub97c \uc9c0\uc815\ud558\uc2ed\uc2dc\uc624."
        }, {
            "CAPTURE_REPLAY_FORMATTED", "{0} ({1})"
        }, {
            "EDIT_COMMENT", "\uc124\uba85 \ud3b8\uc9d1"
        }, {
            "SAVE_REPORT", "\ubcf4\uace0\uc11c \uc800\uc7a5"
        }, {
            "NO_REPORT", "\uc0ac\uc6a9\ud560 \uc218 \uc788\ub294 \ubcf4\uace0\uc11c\uac00 \uc5c6\uc2b5\ub2c8\ub2e4."
        }, {
            "CREATING_REPORT", "\ubcf4\uace0\uc11c\ub97c \uc0dd\uc131\ud558\ub294 \uc911\uc785\ub2c8\ub2e4."
        }, {
            "SYSTEM", "\uc2dc\uc2a4\ud15c"
        }, {
            "STATISTICS", "\uc791\uc5c5 \ub85c\ub4dc \uc131\ub2a5"
        }, {
            "ERRORS", "\uc624\ub958"
        }, {
            "TOTAL_CONNECTS", "\ucd1d \uc811\uc18d"
        }, {
            "TOTAL_TRANSACTIONS", "\ucd1d \ud2b8\ub79c\uc7ad\uc158"
        }, {
            "TOTAL_USER_CALLS", "\ucd1d \uc0ac\uc6a9\uc790 \ud638\ucd9c"
        }, {
            "TOTAL_DATABASE_TIME", "\ucd1d \ub370\uc774\ud130\ubca0\uc774\uc2a4 \uc2dc\uac04"
        }, {
            "UNREPLAYABLE_USER_CALLS", "\uc7ac\uc0dd\ud560 \uc218 \uc5c6\ub294 \uc0ac\uc6a9\uc790 \ud638\ucd9c"
        }, {
            "SYSTEM_PERCENT", "\uc2dc\uc2a4\ud15c \ubc31\ubd84\uc728"
        }, {
            "CLOSE", "\ub2eb\uae30"
        }, {
            "FIND", "\ucc3e\uae30"
        }, {
            "FIND_NEXT", "\ub2e4\uc74c \ucc3e\uae30"
        }, {
            "FIND_ALL", "\ubaa8\ub450 \ucc3e\uae30"
        }, {
            "REPLACE", "\ubc14\uafb8\uae30"
        }, {
            "WITH", "\ubc14\uafc0 \ub0b4\uc6a9"
        }, {
            "REPLACE_ALL", "\ubaa8\ub450 \ubc14\uafb8\uae30"
        }, {
            "REPLACE_WITH", "\ubc14\uafc0 \ub0b4\uc6a9"
        }, {
            "RESET_ALL_VALUES", "\ubaa8\ub4e0 \uac12 \uc7ac\uc124\uc815"
        }, {
            "RESET_ALL", "\ubaa8\ub450 \uc7ac\uc124\uc815"
        }, {
            "REVERT_ALL", "\ubaa8\ub450 \ubcf5\uc6d0"
        }, {
            "STEP", "\ub2e8\uacc4"
        }, {
            "CAPTURE_DESCRIPTION", "\uc774 \uc2dc\uc2a4\ud15c\uc758 \ub370\uc774\ud130\ubca0\uc774\uc2a4 \uc791\uc5c5 \ub85c\ub4dc\ub97c \ucea1\ucc98\ud569\ub2c8\ub2e4."
        }, {
            "PREPROCESS_DESCRIPTION", "\ud574\ub2f9 \uc2dc\uc2a4\ud15c \ub610\ub294 \ub2e4\ub978 \uc2dc\uc2a4\ud15c\uc5d0 \ub300\ud55c \uc791\uc5c5 \ub85c\ub4dc \ucea1\ucc98\ub97c \uc7ac\uc0dd\ud560 \uc900\ube44\ub97c \ud569\ub2c8\ub2e4."
        }, {
            "REPLAY_DESCRIPTION", "\ub2e4\ub978 \uc2dc\uc2a4\ud15c\uc5d0\uc11c \ucea1\ucc98\ub418\uc5b4 \uc900\ube44\ub41c \uc791\uc5c5 \ub85c\ub4dc\ub97c \uc7ac\uc0dd\ud569\ub2c8\ub2e4."
        }, {
            "VIEW_CAPTURE_HISTORY_DESCRIPTION", "\uc774 \uc2dc\uc2a4\ud15c\uc5d0 \ub300\ud55c \ucea1\ucc98 \ub0b4\uc5ed\uc744 \ud45c\uc2dc\ud569\ub2c8\ub2e4."
        }, {
            "ACTIVE_CAPTURE", "\ud65c\uc131 \ucea1\ucc98"
        }, {
            "ERROR", "\uc624\ub958"
        }, {
            "ERROR_TEXT", "{0} {1} - {2}"
        }, {
            "WORKLOAD_REPOSITORY_COMPARE_PERIOD_REPORT", "\uc791\uc5c5 \ub85c\ub4dc \uc800\uc7a5\uc18c \uae30\uac04 \ube44\uad50 \ubcf4\uace0\uc11c"
        }, {
            "DIFF_DIFF_REPORT", "\ube44\uad50 \ubcf4\uace0\uc11c"
        }, {
            "WORKLOAD_REPOSITORY_REPORT", "\uc791\uc5c5 \ub85c\ub4dc \uc800\uc7a5\uc18c \ubcf4\uace0\uc11c"
        }, {
            "ADDM_REPORT", "ADDM \ubcf4\uace0\uc11c"
        }, {
            "RUN_COMPARE_PERIOD_REPORT", "\uae30\uac04 \ube44\uad50 \ubcf4\uace0\uc11c \uc2e4\ud589"
        }, {
            "RUN_WORKLOAD_REPOSITORY_COMPARE_PERIOD_REPORT", "\uc791\uc5c5 \ub85c\ub4dc \uc800\uc7a5\uc18c \uae30\uac04 \ube44\uad50 \ubcf4\uace0\uc11c \uc2e4\ud589"
        }, {
            "RUN_DIFF_DIFF_REPORT", "\ube44\uad50 \ubcf4\uace0\uc11c \uc2e4\ud589"
        }, {
            "RUN_ADDM_REPORT", "ADDM \ubcf4\uace0\uc11c \uc2e4\ud589"
        }, {
            "VIEW_COMPARE_PERIOD_REPORT", "\uae30\uac04 \ube44\uad50 \ubcf4\uace0\uc11c \ubcf4\uae30"
        }, {
            "VIEW_WORKLOAD_REPOSITORY_COMPARE_PERIOD_REPORT", "\uc791\uc5c5 \ub85c\ub4dc \uc800\uc7a5\uc18c \uae30\uac04 \ube44\uad50 \ubcf4\uace0\uc11c \ubcf4\uae30"
        }, {
            "VIEW_DIFF_DIFF_REPORT", "\ube44\uad50 \ubcf4\uace0\uc11c \ubcf4\uae30"
        }, {
            "RUN_WORKLOAD_REPOSITORY_REPORT", "\uc791\uc5c5 \ub85c\ub4dc \uc800\uc7a5\uc18c \ubcf4\uace0\uc11c \uc2e4\ud589"
        }, {
            "VIEW_WORKLOAD_REPOSITORY_REPORT", "\uc791\uc5c5 \ub85c\ub4dc \uc800\uc7a5\uc18c \ubcf4\uace0\uc11c \ubcf4\uae30"
        }, {
            "VIEW_ADDM_REPORT", "ADDM \ubcf4\uace0\uc11c \ubcf4\uae30"
        },
    };

}
