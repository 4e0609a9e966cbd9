/*
 * Builds a new list with the same icon objects in the same order, skipping null entries; a null
 * input gives an empty list, never null.
 */
package manager;

import com.elnorio.baseinfo.bean.HelpCenterFunctionBean;

import java.util.ArrayList;

/**
 * Copies the help centre's icon list for the grid; an answer without icons gives an empty list.
 */
public class IconListConverter {
    public static ArrayList<HelpCenterFunctionBean.IconList> convert(ArrayList<HelpCenterFunctionBean.IconList> iconList) {
        ArrayList<HelpCenterFunctionBean.IconList> result = new ArrayList<>();
        if (iconList != null) {
            for (HelpCenterFunctionBean.IconList icon : iconList) {
                if (icon != null) {
                    result.add(icon);
                }
            }
        }
        return result;
    }
}
