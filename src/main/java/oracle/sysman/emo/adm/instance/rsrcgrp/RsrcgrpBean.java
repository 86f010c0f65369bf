/* SKELETON p8 */
package oracle.sysman.emo.adm.instance.rsrcgrp;

public class RsrcgrpBean
{
}
