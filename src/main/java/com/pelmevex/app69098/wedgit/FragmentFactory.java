/*
 * Maps the module at a tab position in the skin config's layout settings to a new fragment for
 * that tab. The module's type string picks the fragment class, and the chosen module is handed to
 * the fragment afterwards.
 */
package com.pelmevex.app69098.wedgit;

import android.content.Context;
import android.os.Bundle;

import com.pelmevex.app69098.base.ThemedFragment;
import com.pelmevex.app69098.classify.fragment.ClassifyHomeFragment;
import com.pelmevex.app69098.fragment.ChatFragment;
import com.pelmevex.app69098.fragment.HomeFragment;
import com.pelmevex.app69098.fragment.PaiCustomFragment;
import com.pelmevex.app69098.fragment.ShortVideoFragment;
import com.pelmevex.app69098.fragment.forum.CustomForumFragment;
import com.pelmevex.app69098.fragment.my.MyFragment;
import com.pelmevex.app69098.fragment.pai.PaiFriendFragment;
import com.pelmevex.app69098.util.StaticUtil;
import com.qianfanyun.skinlibrary.bean.config.Module;
import com.qianfanyun.skinlibrary.ConfigProvider;

import java.util.List;

/**
 * Builds the main screen's tab fragments from the skin config's modules.
 */
public class FragmentFactory {

    /**
     * True when a "my" tab exists, so the side drawer is not needed.
     */
    public static boolean sideMenuDisabled;

    /**
     * The fragment of the module at position, or null for tabs that only act when tapped
     * (publish, links).
     */
    public static ThemedFragment createFragment(Context context, int position) {
        // Reads the config on every call; a position outside the list makes get throw.
        List<Module> modules = ConfigProvider.getInstance(context).getConfig().getLayout_setting().getModules();
        Module module = modules.get(position);
        // A null type becomes empty, since switching on a null String throws.
        String type = module.getType() == null ? "" : module.getType();
        ThemedFragment fragment;
        Bundle bundle = new Bundle();
        // Most fragments get their tab position through this bundle; the short video and chat tabs
        // take none.
        bundle.putInt("position", position);
        switch (type) {
            case "home":
                fragment = HomeFragment.newInstance(bundle);
                break;
            case "community":
                fragment = CustomForumFragment.newInstance(bundle);
                break;
            case "quanzi":
                fragment = PaiCustomFragment.newInstance(bundle);
                break;
            case "category_message":
                fragment = ClassifyHomeFragment.newInstance(bundle);
                break;
            case "tiny_video":
                fragment = ShortVideoFragment.newInstance(StaticUtil.ShortVideoFragment.TYPE.NEW_PAGE);
                break;
            case "message":
                fragment = ChatFragment.newInstance();
                break;
            case "friend":
                fragment = PaiFriendFragment.newInstance(bundle);
                break;
            case "my":
                // A static side effect: building the my tab turns the drawer off, and nothing here
                // sets it back to false.
                sideMenuDisabled = true;
                fragment = MyFragment.newInstance(bundle);
                break;
            default:
                // Unknown types return before setModule, so the caller gets null.
                return null;
        }
        // Each built fragment keeps its module for its own settings.
        fragment.setModule(module);
        return fragment;
    }
}
