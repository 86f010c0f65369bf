/*
 * Stand-in for the console framework's oracle.sysman.emSDK.img.ImageUtil.
 */
package oracle.sysman.emSDK.img;

public class ImageUtil
{
}
