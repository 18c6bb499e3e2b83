/*
 * Chooses the fragment to show from the name in the inherited module config, and returns null when
 * there is no config, the name is empty or no case matches. Most names map straight to one screen.
 * The measure-tool item name instead reads a numeric typeId from the config's ext map and picks
 * one of eleven tool fragments, each built with false.
 */
package app.fragments;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.StringUtils;

import java.util.Map;

import vch.qqf.common.module.QfqFragmentModule;

import app.toolbox.identify.ui.tool.fragment.ToolIndexFragment;
import app.toolbox.identify.ui.tool.fragment.AccelerationFragment;
import app.toolbox.identify.ui.tool.fragment.MagnifierFragment;
import app.toolbox.identify.ui.tool.fragment.CompassFragment;
import app.toolbox.identify.ui.tool.fragment.DailyToolFragment;
import app.toolbox.identify.ui.tool.fragment.DecibelMeterFragment;
import app.toolbox.identify.ui.tool.fragment.RulerFragment;
import app.toolbox.identify.ui.tool.fragment.GradienterFragment;
import app.toolbox.identify.ui.tool.fragment.SensorToolFragment;
import app.toolbox.identify.ui.tool.fragment.DailyToolFragment2;
import app.toolbox.identify.ui.tool.fragment.LumeterFragment;
import app.toolbox.identify.ui.tool.fragment.MetalDetectorFragment;
import app.toolbox.identify.ui.tool.fragment.FlashlightFragment;
import app.toolbox.identify.ui.tool.fragment.ProtractorFragment;
import app.toolbox.identify.ui.tool.fragment.PlumbLineFragment;
import app.toolbox.identify.ui.tool.fragment.DailyToolFragment3;
import com.dorvitra.identify.ui.identify.fragment.IdentifyCategoryFragment;
import com.dorvitra.identify.ui.identify.fragment.audit.AiAuditFragment;
import com.dorvitra.identify.ui.identify.fragment.audit.AuditFragment;

public class ConfigFragmentModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        // Checking for a missing or empty name first means the string switch below never receives
        // null, which would throw a NullPointerException.
        if(getConfig() == null || StringUtils.isEmpty(getConfig().getName()) )return null;
        double weight=getRatio();
        switch (getConfig().getName()) {
            case "QFQ_IDENTIFY_AUDIT":
                return AuditFragment.newInstance();
            case "QFQ_AI_AUDIT":
                weight = getRatio();
                return AiAuditFragment.newInstance();
            case "QFQ_DAILY_TOOL":
                weight = getRatio();
                return DailyToolFragment2.newInstance();
            case "QFQ_DAILY_TOOL_2":
                return DailyToolFragment3.newInstance();
            case "QFQ_DAILY_TOOL_3":
                weight = getRatio();
                return DailyToolFragment.newInstance();
            case "QFQ_MEASURE_TOOL": //常用工具
                weight = getRatio();
                return SensorToolFragment.newInstance();
            case "QFQ_MEASURE_TOOL_ITEM"://常用工具子项
                // ext may be null, and typeId starts at -1 so that any path which fails to read it
                // ends in a null return.
                Map<String, Object> ext = getConfig().getExt();
                int typeId=-1;
                try {
                    weight = getRatio();
                    if(ext!=null){
                        // The value must be a Double: 7.0 becomes 7 and selects
                        // MetalDetectorFragment. A missing key (unboxing null) or a value of
                        // another type, such as Integer, throws and is caught below, which leaves
                        // typeId at -1.
                        typeId= (int) ((Double) ext.get("typeId")).doubleValue();
                        String d="typeId:"+typeId;
                    }
                }catch (Exception e){
                    // Any read failure is printed as a stack trace and swallowed, so a malformed
                    // ext gives a null fragment instead of a crash.
                    weight = getRatio();
                    String d="errorMessage--->"+e.getMessage();
                    e.printStackTrace();
                }
                weight = getRatio();
                if(typeId==-1)return null;
                // Ids 1 to 11 each map to one tool; other values reach the default branch and
                // return null at the end of the case.
                switch (typeId){
                    case 9:
                        return PlumbLineFragment.newInstance(false);
                    case 2:
                        weight = getRatio();
                        return RulerFragment.newInstance(false);
                    case 8:
                        weight = getRatio();
                        return AccelerationFragment.newInstance(false);
                    case 4:
                        weight = getRatio();
                        return GradienterFragment.newInstance(false);
                    case 6:
                        weight = getRatio();
                        return LumeterFragment.newInstance(false);
                    case 1:
                        return ProtractorFragment.newInstance(false);
                    case 3:
                        return CompassFragment.newInstance(false);
                    case 11:
                        return MagnifierFragment.newInstance(false);
                    case 7:
                        return MetalDetectorFragment.newInstance(false);
                    case 10:
                        weight = getRatio();
                        return FlashlightFragment.newInstance(false);
                    case 5:
                        return DecibelMeterFragment.newInstance(false);
                    default:
                        weight = getRatio();
                        break;
                }
                return null;
            // The index and scan-upload names return screens built with no arguments, unlike the
            // tool items.
            case "QFQ_TOOL_INDEX": //工具箱首页
                return ToolIndexFragment.newInstance();
            case "QFQ_SCAN_AUDIT": // 鉴别-扫描上传
                return IdentifyCategoryFragment.newInstance();
        }

        // Names outside the switch end up here and get no fragment.
        weight = getRatio();
        return null;
    }

    /**
     * Returns the same constant on every call, so each weight assignment in createFragment stores
     * the same value.
     */
    public static double getRatio() {
        return 0.12709232947487126;
    }

}
