/*
 * Supplies the simplified Chinese (zh_CN) texts for the same policy application screens, using the
 * same 48 keys in the same order as the pt_BR bundle, so switching locale needs no code change.
 * ResourceBundle.getBundle picks this class when the requested locale is zh_CN and creates it
 * through the no-argument constructor. ListResourceBundle then reads getContents once to fill its
 * lookup map, and getString(key) returns the text stored here. A key that is not in this table
 * goes on to the parent bundle in the chain. Messages containing {n} markers are templates whose
 * arguments the caller supplies when formatting them.
 */
package oracle.sysman.db.rsc.sec.ols;

import java.util.ListResourceBundle;

/**
 * The class name must be the base name plus the _zh_CN suffix, because that is how getBundle finds
 * it; the class has to stay public so that getBundle can load and instantiate it.
 */
public class PolicyApplMsg_zh_CN extends ListResourceBundle
{

    /**
     * The constructor holds no state, since the texts are static. getBundle creates the bundle
     * reflectively through this public no-argument constructor, so removing it or reducing its
     * visibility would stop the locale from loading.
     */
    public PolicyApplMsg_zh_CN()
    {
    }

    /**
     * This method is the only hook that ListResourceBundle needs. The framework calls it lazily on
     * the first getString or getKeys and then serves every later lookup from its own map, so the
     * method is not called again for each key.
     */
    public Object[][] getContents()
    {
        // The method hands back the static table itself, so every instance exposes the same pairs
        // without rebuilding them.
        return contents;
    }

    static final Object contents[][] = {
        {
            "APPLY", "\u5E94\u7528"
        }, {
            "TABLES", "\u8868"
        }, {
            "SCHEMA", "\u65B9\u6848"
        }, {
            "TABLES_SEARCH_TIP", "\u6307\u5B9A\u65B9\u6848\u548C\u8868\u4EE5\u8FC7\u6EE4\u7ED3\u679C\u96C6\u4E2D\u663E\u793A\u7684\u6570\u636E"
        }, {
            "SCHEMAS_SEARCH_TIP", "\u8BF7\u6307\u5B9A\u65B9\u6848\u6765\u8FC7\u6EE4\u7ED3\u679C\u96C6\u4E2D\u663E\u793A\u7684\u6570\u636E"
        }, {
            "ADD_TABLE", "\u6DFB\u52A0\u8868"
        }, {
            "ADD_SCHEMA", "\u6DFB\u52A0\u65B9\u6848"
        }, {
            "EDIT_TABLE", "\u7F16\u8F91\u8868: {0}"
        }, {
            "EDIT_SCHEMA", "\u7F16\u8F91\u65B9\u6848: {0}"
        }, {
            "VIEW_TABLE", "\u67E5\u770B\u8868: {0}"
        }, {
            "VIEW_SCHEMA", "\u67E5\u770B\u65B9\u6848: {0}"
        }, {
            PolicyApplMsgID.TABLE, "\u8868"
        }, {
            PolicyApplMsgID.HIDE_COLUMN, "\u9690\u85CF\u7B56\u7565\u5217"
        }, {
            PolicyApplMsgID.HIDE_COLUMN_MSG, "\u9009\u62E9\u4EE5\u9690\u85CF\u8868\u4E2D\u7684\u7B56\u7565\u5217\u3002"
        }, {
            PolicyApplMsgID.ENABLED, "\u542F\u7528"
        }, {
            PolicyApplMsgID.ENFORCEMENT_OPTIONS_HEADER, "\u7B56\u7565\u5B9E\u65BD\u9009\u9879"
        }, {
            PolicyApplMsgID.ALL_CONTROL, "(ALL_CONTROL)"
        }, {
            PolicyApplMsgID.NO_CONTROL, "\u5E94\u7528\u65E0\u7B56\u7565\u5B9E\u65BD (NO_CONTROL)"
        }, {
            PolicyApplMsgID.DEFAULT_ENFORCEMENT, "\u4F7F\u7528\u9ED8\u8BA4\u7B56\u7565\u5B9E\u65BD"
        }, {
            PolicyApplMsgID.APPLY_ENFORCEMENT, "\u5C06\u6307\u5B9A\u7684\u7B56\u7565\u5B9E\u65BD\u5E94\u7528\u4E8E\u8868"
        }, {
            PolicyApplMsgID.READ_CONTROL, "\u7528\u4E8E\u6240\u6709\u67E5\u8BE2 (READ_CONTROL)"
        }, {
            PolicyApplMsgID.INSERT_CONTROL, "\u7528\u4E8E\u63D2\u5165\u64CD\u4F5C (INSERT_CONTROL)"
        }, {
            PolicyApplMsgID.UPDATE_CONTROL, "\u7528\u4E8E\u66F4\u65B0\u64CD\u4F5C (UPDATE_CONTROL)"
        }, {
            PolicyApplMsgID.DELETE_CONTROL, "\u7528\u4E8E\u5220\u9664\u64CD\u4F5C (DELETE_CONTROL)"
        }, {
            PolicyApplMsgID.LABEL_DEFAULT, "\u4F7F\u7528\u4F1A\u8BDD\u7684\u9ED8\u8BA4\u6807\u7B7E\u8FDB\u884C\u6807\u7B7E\u5217\u66F4\u65B0 (LABEL_DEFAULT)"
        }, {
            PolicyApplMsgID.LABEL_UPDATE, "\u66F4\u65B0\u6807\u7B7E\u5217\u7684\u64CD\u4F5C (LABEL_UPDATE)"
        }, {
            PolicyApplMsgID.LABEL_UPDATE_TIP, "\u5982\u679C\u9009\u62E9\u4E86 LABEL_UPDATE, \u5219\u8981\u4FEE\u6539\u6807\u7B7E, \u7528\u6237\u5FC5\u987B\u5177\u6709\u4EE5\u4E0B\u4E00\u9879\u6216\u591A\u9879\u6743\u9650: WRITEUP,WRITEDOWN,WRITEACROSS"
        }, {
            PolicyApplMsgID.CHECK_CONTROL, "\u66F4\u65B0\u548C\u63D2\u5165\u64CD\u4F5C, \u4EE5\u4FBF\u53EF\u4EE5\u8FDB\u884C\u8BFB\u53D6\u8BBF\u95EE (CHECK_CONTROL)"
        }, {
            PolicyApplMsgID.CHECK_CONTROL_TIP, "\u5B83\u7981\u6B62\u6807\u7B7E\u5316\u51FD\u6570\u5C06\u884C\u6807\u7B7E\u4FEE\u6539\u4E3A\u5305\u542B\u7279\u5B9A\u7684\u7EA7\u522B, \u7EC4\u6216\u5212\u5206, \u9632\u6B62\u6B63\u5728\u4FEE\u6539\u7684\u7528\u6237\u65E0\u6CD5\u8BBF\u95EE\u6B64\u7C7B\u7EA7\u522B, \u7EC4\u6216\u5212\u5206\u3002"
        }, {
            PolicyApplMsgID.TABLE_PAGE_STATUS, "\u5C06\u7B56\u7565\u5E94\u7528\u4E8E\u8868\u53EF\u4EE5\u6839\u636E\u6570\u636E\u884C\u7684\u7528\u6237\u6388\u6743\u548C\u6807\u7B7E\u5B9E\u65BD\u6307\u5B9A\u7684\u9009\u9879 (\u4F8B\u5982\u8BFB\u53D6, \u5199\u5165\u7B49)\u3002\u7B56\u7565\u5217\u5C06\u6DFB\u52A0\u5230\u8868\u4E2D\u3002\u5C06\u7B56\u7565\u5E94\u7528\u4E8E\u8868\u65F6, \u6B64\u5217\u53EF\u4EE5\u5B58\u50A8\u4E0E\u6570\u636E\u884C\u5173\u8054\u7684\u6807\u7B7E\u3002\u5B83\u5728\u9ED8\u8BA4\u60C5\u51B5\u4E0B\u662F\u542F\u7528\u7684"
        }, {
            PolicyApplMsgID.SCHEMA_PAGE_STATUS, "\u6B64\u64CD\u4F5C\u5C06\u6307\u5B9A\u7684\u7B56\u7565\u5E94\u7528\u4E8E\u65B9\u6848\u4E2D\u7684\u6240\u6709\u73B0\u6709\u8868 (\u5373\u5C1A\u672A\u5E94\u7528\u7B56\u7565\u7684\u8868) \u5E76\u4E3A\u8FD9\u4E9B\u8868\u542F\u7528\u7B56\u7565\u3002\u63A5\u4E0B\u6765, \u6BCF\u5F53\u65B9\u6848\u4E2D\u521B\u5EFA\u65B0\u8868\u65F6, \u90FD\u4F1A\u4F7F\u7528\u65B9\u6848\u7684\u9ED8\u8BA4\u9009\u9879\u5C06\u7B56\u7565\u81EA\u52A8\u5E94\u7528\u4E8E\u8BE5\u8868\u3002\u5BF9\u4E8E\u65B9\u6848\u4E2D\u5DF2\u5E94\u7528\u4E86\u7B56\u7565\u7684\u73B0\u6709\u8868, \u5219\u4E0D\u505A\u4EFB\u4F55\u66F4\u6539\u3002"
        }, {
            "ENFORCEMENT_OPTION", "\u5B9E\u65BD\u9009\u9879"
        }, {
            "LABELING_FUNCTION_HEADER", "\u6807\u7B7E\u5316\u51FD\u6570"
        }, {
            "LABELING_FUNCTION_INST", "\u6307\u5B9A\u6807\u7B7E\u5316\u51FD\u6570\u4EE5\u81EA\u52A8\u8BA1\u7B97\u8981\u4E0E\u65B0\u884C\u6216\u66F4\u65B0\u884C\u5173\u8054\u7684\u6807\u7B7E\u3002\u7531\u4E8E\u6D3B\u52A8\u7684\u6807\u7B7E\u5316\u51FD\u6570\u603B\u662F\u4F18\u5148\u4E8E\u5176\u4ED6\u63D0\u4F9B\u6807\u7B7E\u7684\u5907\u7528\u65B9\u6CD5, \u56E0\u6B64, \u4EE5\u540E\u5C06\u603B\u662F\u8C03\u7528\u8BE5\u51FD\u6570\u6765\u63D0\u4F9B\u8BE5\u7B56\u7565\u4E0B\u5199\u5165\u7684\u6570\u636E\u6807\u7B7E\u3002"
        }, {
            "FUNCTION_WITH_PARAMS", "\u5E26\u6709\u53C2\u6570\u7684\u51FD\u6570"
        }, {
            "FUNCTION_WITH_PARAMS_TIP", "\u793A\u4F8B: my_func(:new.dept, :new.status)"
        }, {
            "PREDICATE", "\u8C13\u8BCD"
        }, {
            "PREDICATE_INST", "\u6307\u5B9A\u8981\u4E0E\u57FA\u4E8E\u6807\u7B7E\u7684\u8C13\u8BCD\u7EC4\u5408\u4F7F\u7528\u7684\u5176\u4ED6\u8C13\u8BCD (\u4F7F\u7528 AND \u6216 OR) \u4EE5\u5B9E\u65BD READ_CONTROL"
        }, {
            "PREDICATE_TIP", "\u793A\u4F8B: empno>1000"
        }, {
            "V_ENFORCEMENT_OPTION", "\u672A\u9009\u62E9\u5B9E\u65BD\u9009\u9879\u3002\u5982\u679C\u6CA1\u6709\u8981\u5E94\u7528\u7684\u5B9E\u65BD, \u8BF7\u9009\u62E9 NO_CONTROL \u9009\u9879\u3002"
        }, {
            "V_IS_REQUIRED", "{0} \u662F\u5FC5\u9700\u7684\u3002"
        }, {
            "CONFIRMATION_MESSAGE", "\u662F\u5426\u786E\u5B9E\u8981\u4ECE {1} {2} \u4E2D\u64A4\u9500\u7B56\u7565 {0}? "
        }, {
            "TABLE_DISABLE_CONF_MESSAGE", "\u7981\u6B62\u5BF9\u6B64\u8868\u5E94\u7528\u7B56\u7565\u5C06\u4F1A\u4F7F\u5176\u4E0D\u53D7\u6B64\u7B56\u7565\u7684\u4FDD\u62A4\u3002\u662F\u5426\u786E\u5B9E\u8981\u7981\u7528\u7B56\u7565\u5E94\u7528? "
        }, {
            "SCHEMA_DISABLE_CONF_MESSAGE", "\u7981\u6B62\u5BF9\u6B64\u65B9\u6848\u5E94\u7528\u7B56\u7565\u5C06\u4F1A\u4F7F\u5176\u4E0D\u53D7\u6B64\u7B56\u7565\u7684\u4FDD\u62A4\u3002\u662F\u5426\u786E\u5B9E\u8981\u7981\u7528\u7B56\u7565\u5E94\u7528? "
        }, {
            "DROP_COLUMN", "\u5220\u9664\u5217"
        }, {
            "DROP_COLUMN_MSG", "\u5982\u679C\u9009\u4E2D, \u5C06\u4ECE\u8868\u4E2D\u5220\u9664\u7B56\u7565\u5217, \u5426\u5219\u5C06\u4E88\u4EE5\u4FDD\u7559\u3002"
        }, {
            "SUCCESS_APPL_OBJ", "\u7B56\u7565\u5DF2\u6210\u529F\u5E94\u7528\u4E8E {0} {1}"
        }, {
            "TABLE_NAME_FORMAT", "\u8868\u540D\u7684\u683C\u5F0F\u5E94\u4E3A schema.name"
        }
    };
}
