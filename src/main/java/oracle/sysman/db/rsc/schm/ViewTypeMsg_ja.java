/*
 * Supplies the Japanese texts for the view screens as a ListResourceBundle, which
 * ResourceBundle.getBundle takes for a Japanese locale through the _ja suffix. The table from
 * getContents is read once into the bundle's map, and any key it lacks is sought in the parent
 * bundle that getBundle links in.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

/**
 * A ListResourceBundle for resource of ViewTypeMsgID in Japanese
 */
public class ViewTypeMsg_ja extends ListResourceBundle
             implements ViewTypeMsgID
{
    /**
     * Hands ListResourceBundle the shared static table the first time a value is looked up.
     */
    public Object[][] getContents()
    {
        // The same array is returned on every call, so editing it changes what any later load
        // would see.
        return contents;
    }
    /**
     * Every value is written in Japanese characters, so the file must be compiled with the
     * encoding it is saved in or the texts come out garbled. The {0}.{1} rows take two arguments
     * joined by a dot, e.g. A and B give "ビューの編集: A.B".
     */
    static final Object[][] contents = {

       { "COMPILE_ERRORS" ,   "このビューには、コンパイル・エラーがあります: " } , 
       { "COMPILE_SUCCESS" ,  " 正常にコンパイルされました。" } ,
       { "EDIT" ,             "編集" } ,
       { "CREATE" ,           "作成" } ,
       { "VIEWTYPE" ,         "表示" } ,
       { "VIEW" ,             "表示" } ,

       { "CREATE_HEADER",     "ビューの作成" } ,
       { "EDIT_HEADER" ,      "ビューの編集: {0}.{1}" } ,
       { "VIEW_HEADER" ,      "ビュー: {0}.{1}" } ,

       { "CONSTRAINT_NAME" ,  "制約名" } ,
       { "GENERAL" ,          "一般" } ,
       { "OPTIONS" ,          "オプション" } ,
       { "OBJECT" ,           "オブジェクト" } ,

       { "DEFAULT_CONSTRAINT",        "制約名が指定されていない場合、デフォルト名が生成されます。" } , 
       { "VIEW_MUST_SPECIFY" ,        "ビュー名を指定する必要があります" } ,
       { "SCHEMA_MUST_SPECIFY" ,      "スキーマ名を指定する必要があります" } ,
       { "QUERY_MUST_SPECIFY" ,       "問合せテキストを指定する必要があります" } ,
       { "OBJECTTYPE_MUST_SPECIFY" ,  "オブジェクト・タイプを指定する必要があります" } ,

       { "OPTIONS_FORCE" ,            "ビューを強制的に作成または置換え" } ,
       { "OPTIONS_FORCE_TIP" ,        "問合せで指定された表が存在しない場合や、それらの表に対する権限がない場合でも、ビューを作成または置き換えます" } ,
       { "OPTIONS_RESTRICTION" ,      "次のいずれかの制限を持つビューを作成または置換" } ,
       { "OPTIONS_READ_ONLY" ,        "読取り専用 - ビューを介しての挿入、更新および削除は許可しない" } ,
       { "OPTIONS_WITH_CHECK_OPTION" ,"チェック・オプション付き - ビューを介して挿入および更新を実行した結果が、ビュー副問合せによって選択される行であることを保障する" } ,

       { "OBJECTTYPE_DETAILS" ,       "詳細" } ,
       { "OBJECTTYPE" ,               "オブジェクト・タイプ" } ,
       { "DEFAULT_OBJECT_ID" ,        "デフォルト - Oracleでは、オブジェクト・ビューの各行を一意に識別するための固有のオブジェクト識別子が使用されます" } ,
       { "NONDEFAULT_OBJECT_ID" ,     "オブジェクト識別子(OID)を生成するには、次の属性を使用してください" } ,

       { "NAME" ,             "名前" } ,
       { "SCHEMA" ,           "スキーマ" } ,
       { "ALIASES" ,          "別名" } ,
       { "STATUS" ,           "ステータス" } ,
       { "QUERYTEXT" ,        "問合せテキスト" } ,
       { "ERROR" ,            "エラー" } ,
       { "ASOBJECT",          "オブジェクトとして指定" } ,

       { "REPLACE_IF_EXISTS" ,"ビューの置換(存在する場合)" } ,
       { "OBJECT_TIP",        "このセクションはオブジェクト・ビュー専用です。オブジェクト・ビューを扱っていない場合は、このセクションをスキップできます。"  } , 

       { "USE_OID_TEXT" ,           "オブジェクト・ビューとして指定 - より高いパフォーマンスが得られます" } ,
       { "OBJECT_TYPE" ,            "オブジェクト・タイプ" } ,
       { "OBJECT_IDEDNTIFIER" ,     "オブジェクト識別子" } , 
       { "TYPE" ,                   "タイプ" } ,
       { "DEFAULT_OID_TEXT" ,       "デフォルト - Oracleでは、オブジェクト・ビューの各行を一意に識別するための固有のオブジェクト識別子が使用されます" } ,
       { "NOT_DEFAULT_OID_TEXT" ,   "次の属性を使用してOIDを生成" } ,

       { "VIEW_COMPILE_SUCCESS" ,  "ビューは、正常にコンパイルされました。" } ,

       { "EDIT_VIEW_HEADER" ,       "ビューの編集: {0}.{1}" } ,
       { "VIEW_VIEW_HEADER" ,       "ビューの表示: {0}.{1}" } ,

    };

}
