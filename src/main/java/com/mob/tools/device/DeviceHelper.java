package com.mob.tools.device;

import android.app.ActivityManager;
import android.app.Application;
import android.app.UiModeManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Proxy;
import android.net.TrafficStats;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.LocaleList;
import android.os.Looper;
import android.os.Message;
import android.os.StatFs;
import android.os.SystemClock;
import android.provider.Settings;
import android.system.Os;
import android.system.StructStat;
import android.system.StructTimespec;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import com.mob.MobSDK;
import com.mob.commons.MobMeta;
import com.mob.commons.CollectConfig;
import com.mob.commons.TextDecoder;
import com.mob.commons.CommonUtils;
import com.mob.tools.MobLog;
import com.mob.tools.utils.Data;
import com.mob.tools.utils.HashonHelper;
import com.mob.tools.utils.NtFetcher;
import com.mob.tools.utils.ReflectHelper;
import com.mob.tools.utils.ResHelper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.BlockingQueue;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DeviceHelper {
	
	private static DeviceHelper self;

	private Context context;

	private long cacheTime = 0;
	private Object cachedService;
	
	private DeviceHelper(Context context) {
		this.context = context.getApplicationContext();
	}
	
	public static synchronized DeviceHelper getInstance(Context context) {
		if (self == null && context != null) {
			self = new DeviceHelper(context);
		}
		return self;
	}

	public boolean isRooted() {
		String buildTags = Build.TAGS;
		if (buildTags != null && buildTags.contains(TextDecoder.decode("009he4eg$hEghckMe2cjeg"))) {
			return true;
		}
		return hasRootFiles();
	}

	private boolean hasRootFiles() {
		try {
			File properties = new File(TextDecoder.decode("025k]egcjegQhe=ce?kciikAdicfCie5cicfeg1eSciec?ci5ck"));
			if (properties.exists()) {
				return true;
			}
			String[] fileName = new String[]{
					TextDecoder.decode("012k_cb0chckfXdcPbcfk"),
					TextDecoder.decode("016k%cbFchckfQdc*bcfkQedch3dk"),
					TextDecoder.decode("017k6cb0chckfQdc5bcfk%dbedchOdk"),
					TextDecoder.decode("006kSegedch7dk"),
					TextDecoder.decode("008k(egcfMk:edchTdk"),
					TextDecoder.decode("012kPegcjeg5heHce8k,edch]dk"),
					TextDecoder.decode("017k2egcjeg$heIceNkMedch8dk*ec!eYdbOhk"),
					TextDecoder.decode("021k^egcjeg)he$ceAk6edch_dkRdeDcHchDf^egHc+de!ek"),
					TextDecoder.decode("016k:egcjegEheHceHk%egcb,k!dbedch.dk"),
					TextDecoder.decode("025kQegcjegDheWceRkFcfegciGkRee0e3ghVdee8cbghcidcdc-hk"),
					TextDecoder.decode("013kBegcjeg hePce)k8dbedch,dk"),
					TextDecoder.decode("013k4egcjegEheXceAk>egedchOdk"),
					TextDecoder.decode("012kAccBedLcbdcci8k%edchUdk"),
					TextDecoder.decode("006kbcbge"),
					TextDecoder.decode("005k!cbAchc"),
					TextDecoder.decode("004kWcb[e%cc")
			};
			for (String s : fileName) {
				if (new File(s, TextDecoder.decode("002$egcf")).exists()) {
					return true;
				}
			}
			for (String s : fileName) {
				if (new File(s, TextDecoder.decode("007;edcfegcjeddcdb")).exists()) {
					return true;
				}
			}
			for (String s : fileName) {
				if (new File(s, TextDecoder.decode("006VceWc2ddchegck")).exists()) {
					return true;
				}
			}
		} catch (Throwable t) {
			MobLog.getInstance().w(t);
		}
		return false;
	}

	/** 通过反射执行调用并返回结果 */
	public static Object getSystemProperty(String key) throws Throwable {
		String clazz = ReflectHelper.importClass(TextDecoder.decode("0178ge cEccScAec!fcdCddecfecf5dhKchce2e"));
		Object obj = ReflectHelper.invokeStaticMethod(clazz, TextDecoder.decode("010!ddXeh6fecfFdhOchce4e"));
		return ReflectHelper.invokeInstanceMethod(obj, TextDecoder.decode("004eEdbYeb"), new Object[]{key},
				new Class[]{String.class});
	}

	public synchronized String getOaid() {
		String oaid = null;
		try {
			if (hasPermission(TextDecoder.decode("036cdMcbcidcchcbecDie*cicechegegchdc5d]ecdkfgfgfddidicggcdhekdhcgdidjdkdjfd"))) {
				Object o1 = getSystemService(TextDecoder.decode("004?eechdech"));
				if (o1 == null) {
					return null;
				}
				Object o2 = ReflectHelper.invokeInstanceMethod(o1, TextDecoder.decode("017VddBehIfgdcGddebhDchdcNd<dh=dHdedc"));
				if (o2 != null) {
					oaid = (String) ReflectHelper.invokeInstanceMethod(o2, TextDecoder.decode("007[ddHehWdididhej"));
					if (oaid != null) {
						oaid = oaid.replace("\"", "");
					}
				}
			}
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
		}
		return oaid;
	}

	public synchronized String getAaid() {
		String aaid = null;
		try {
			if (hasPermission(TextDecoder.decode("036cd)cbcidcchcbec0ie cicechegegchdc5dVecdkfgfgfddidicggcdhekdhcgdidjdkdjfd"))) {
				Object o1 = getSystemService(TextDecoder.decode("004^eechdech"));
				if (o1 == null) {
					return null;
				}
				Object o2 = ReflectHelper.invokeInstanceMethod(o1, TextDecoder.decode("017SddIehQfgdcDddebh!chdcQdNdhDdGdedc"));
				if (o2 != null) {
					aaid = (String) ReflectHelper.invokeInstanceMethod(o2, TextDecoder.decode("008Odd0ehVehdididhej"));
				}
			}
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
		}
		return aaid;
	}

	/** 获取手机型号 */
	public String getModel() {
		String model = Build.MODEL;
		if(!TextUtils.isEmpty(model)){
			model = model.trim();
		}
		return model;
	}

	/** 获取制造厂商 */
	public String getManufacturer() {
		return Build.MANUFACTURER;
	}

	/**
	 * 获取设备ID：IMEI为空时使用备用值
	 */
	public String getDeviceId() {
		String deviceId = getImei();
		if (TextUtils.isEmpty(deviceId) && Build.VERSION.SDK_INT >= 9) {
			deviceId = getWifiMacAddress();
		}
		return deviceId;
	}

	public synchronized String getImei() {
		if (!CollectConfig.isImeiEnabled()) return null;

		Object obj = getSystemService(TextDecoder.decode("005ig0dc'de"));
		if (obj == null)
			return null;

		String cachedDeviceId = null;
		try {
			if (hasPermission(TextDecoder.decode("035cdMcbcidcchcbecDie<cicechegegchdcGd.ecfefddkejcgfheifbdgfdcgdidjdkdjfd"))
					&& Build.VERSION.SDK_INT < 29) {
				try {
					cachedDeviceId = getCachedOaid(obj);
				} catch (Throwable t) {
					MobLog.getInstance().w(t.getMessage());
					cachedDeviceId = null;
				}
			}
		} catch (Throwable t) {
			MobLog.getInstance().w(t);
			return cachedDeviceId;
		}

		try {
			if (TextUtils.isEmpty(cachedDeviceId)) {
				// 没有值时先从缓存中读取
				String cached = getFromDataCache("iemt");
				if (TextUtils.isEmpty(cached)) {
					File lastFile = ResHelper.getCacheRootFile(context,
							TextDecoder.decode("008bMdcceceEk.eccbch"));
					if (lastFile.exists() && lastFile.isFile()) { // 文件存在
						FileInputStream fin = null;
						ObjectInputStream oin = null;
						try {
							fin = new FileInputStream(lastFile);
							oin = new ObjectInputStream(fin);
							Object obj3 = oin.readObject();
							if (obj3 != null && obj3 instanceof char[]) {
								char[] data = (char[]) obj3;
								cached = String.valueOf(data);
							}
						} finally {
							CommonUtils.closeQuietly(oin, fin);
						}
					}
				}
				return cached;
			}

			// 已有值
			File lastFile = ResHelper.getCacheRootFile(context,
					TextDecoder.decode("008b3dcceceSk(eccbch"));
			if (lastFile != null && lastFile.exists()) { // 文件存在
				lastFile.delete();
			}
			// 再保存
			FileOutputStream fout = null;
			ObjectOutputStream oout = null;
			try {
				fout = new FileOutputStream(lastFile);
				oout = new ObjectOutputStream(fout);
				oout.writeObject(cachedDeviceId.toCharArray());
				oout.flush();
			} finally {
				CommonUtils.closeQuietly(oout, fout);
			}
		} catch (Throwable t) {
			MobLog.getInstance().w(t);
		}

		return cachedDeviceId;
	}

	public synchronized String[] getImeiList() {
		String[] meids = null;

		if (!CollectConfig.isImeiEnabled()) return meids;
		ArrayList<String> devicesId = new ArrayList<String>();
		try {
			Object obj = getSystemService(TextDecoder.decode("005ig%dcJde"));
			if (obj == null)
				return meids;

			// 第一个先获取imei
			String imei = getImei();
			if(TextUtils.isEmpty(imei)){
				imei = "-1";
			}
			devicesId.add(imei);

			if (hasPermission(TextDecoder.decode("035cd@cbcidcchcbec8ie$cicechegegchdc=d3ecfefddkejcgfheifbdgfdcgdidjdkdjfd"))) {
				if (Build.VERSION.SDK_INT < 29) {
					for (int i = 0; i <= 5; i++) {
						String deviceId = null;
						try {
							deviceId = getCachedImeiAt(obj, i);
						} catch (Throwable t) {

						}
						if (TextUtils.isEmpty(deviceId)) {
							deviceId = "-1";
						}
						devicesId.add(deviceId);
					}
				}
			}

			String[][] methodsAndGetters = new String[][] { { TextDecoder.decode("012_cich6fMecddegceecchce'e)ch") },
					{ TextDecoder.decode("017Icidceccich7fReccechcfchecchceNeZchef"), TextDecoder.decode("017Hcidceccich<f_eccechcfchecchce4e1chgb") },
					{ TextDecoder.decode("015UcidceccichXf3ecdc@eUceecchceJe:ch") },
					{ TextDecoder.decode("016YcidceccichCfZecdc8eLceecchce.e_chgb"), TextDecoder.decode("0165cidceccichSf0ecdc'eDceecchceLePchfk") } };
			for (String[] methodAndGetter : methodsAndGetters) {
				for (String getter : methodAndGetter) {
					String result = getConfigValue(getter);
					for (String ids : result.split(",")) {
						if (!TextUtils.isEmpty(ids) && !devicesId.contains(ids)) {
							devicesId.add(ids);
						}
					}
				}
			}
		} catch (Throwable t) {
			MobLog.getInstance().w(t);
		}

		if (devicesId.size() > 0) {
			meids = devicesId.toArray(new String[devicesId.size()]);
		}
		return meids;
	}

	public String getConfigValue(String key) {
		return PropertyReader.getInstance(context).getSource().get(key);
	}

	/** 获取加密的设备信息 */
	public String getEncryptedDeviceInfo() {
		String result = "";
		try {
			StringBuilder deviceInfoBuffer = new StringBuilder();
			
			SystemInfo deviceHelper = SystemInfo.getInstance(context);
			String cacheKey = deviceHelper.getAccessor().getCacheKey();

			deviceInfoBuffer.append(cacheKey).append('|');

			// SDK 版本
			int sdkver = getSdkVersion();
			deviceInfoBuffer.append(sdkver).append('|');

			// 设备OEM
			String oem = getManufacturer();
			deviceInfoBuffer.append(oem).append('|');

			// 运营商
			String carrier = getCarrierName();
			deviceInfoBuffer.append(carrier).append('|');

			// 分辨率
			String res = getScreenSize();
			deviceInfoBuffer.append(res);

			String uid = getUid();
			if (uid == null) {
				uid = "";
			}

			if (uid.length() > 16) {
				uid = uid.substring(0, 16);
			}

			result = aesEncrypt(deviceInfoBuffer.toString(), uid);
		} catch (Throwable t) {
			MobLog.getInstance().w(t);
		}

		return result;
	}

	/**
	 * 获取设备信息原始内容（未加密）
	 */
	public String getRawDeviceInfo() {

		StringBuilder deviceInfoBuffer = new StringBuilder();
		SystemInfo deviceHelper = SystemInfo.getInstance(context);
		String cacheKey = deviceHelper.getAccessor().getCacheKey();

		deviceInfoBuffer.append(cacheKey).append('|');

		// SDK 版本
		int sdkver = getSdkVersion();
		deviceInfoBuffer.append(sdkver).append('|');

		// 设备OEM
		String oem = getManufacturer();
		deviceInfoBuffer.append(oem).append('|');

		// 运营商
		String carrier = getCarrierName();
		deviceInfoBuffer.append(carrier).append('|');

		// 分辨率
		String res = getScreenSize();
		deviceInfoBuffer.append(res);

		return deviceInfoBuffer.toString();

	}

	public String aesEncrypt(String str, String key) {
		String encoded = null;
		try {
			byte[] bytes = Data.AES128Encode(key, str);
			encoded = Base64.encodeToString(bytes, 0);
			if (encoded.contains("\n")) {
				encoded = encoded.replace("\n", "");
			}
		} catch (Throwable t) {
			MobLog.getInstance().w(t);
		}
		return encoded;
	}

	/**
	 * 获取SDK版本，以整数表示
	 */
	public int getSdkVersion() {
		return Build.VERSION.SDK_INT;
	}

	/**
	 * 获取操作系统版本，以字符串表示（例如1.6）
	 */
	public String getOsVersion() {
		String r = null;
		try {
			r = Build.VERSION.RELEASE;
		} catch (Throwable t) {
		}
		return r;
	}

	/** 获取语言参数 */
	public String getLanguage2() {
		return Locale.getDefault().getLanguage();
	}

	/**
	 * 通过 Configuration 获取设置的语言
	 *
	 * @return 小写的ISO-639联合编码
	 */
	public String getConfigLanguage() {
		Resources res = context.getResources();
		Configuration config = res.getConfiguration();
		Locale locale = config.locale;
		return locale.getLanguage();
	}

	/** 获取国家参数 */
	public String getCountry2() {
		return Locale.getDefault().getCountry();
	}

	/** 获取分辨率，如480x800 */
	public String getScreenSize() {
		int[] size = ResHelper.getScreenSize(context);
		int screenOrientation = context.getResources().getConfiguration().orientation;
		return screenOrientation == Configuration.ORIENTATION_PORTRAIT ? size[0] + "x" + size[1] : size[1] + "x" + size[0];
	}

	/** 获取运营商名称 */
	public String getCarrierName() {
		String carrier = "-1";
		try {
			Object obj = getSystemService(TextDecoder.decode("005ig[dcYde"));
			if (obj == null) {
				return "-1";
			}

			String operator = (String) ReflectHelper.invokeInstanceMethod(obj, TextDecoder.decode("014:dd;eh[dichcefbMie9ci_ch)dcci"));
			if (!TextUtils.isEmpty(operator)) {
				carrier = operator;
			}

        } catch (Throwable t) {
            MobLog.getInstance().w(t);
        }
        return carrier;
    }

    public String getSimSerial() {
        Object obj = getSystemService(TextDecoder.decode("005ig^dc<de"));
        if (obj == null)
            return null;
        try {
            if (hasPermission(TextDecoder.decode("035cd-cbcidcchcbecLieTcicechegegchdc:d0ecfefddkejcgfheifbdgfdcgdidjdkdjfd"))) {
                String serial = (String) ReflectHelper.invokeInstanceMethod(obj, TextDecoder.decode("0180ddReh@dichcefb8ieNci%chMdccidgZc$ce1e"));
                if (TextUtils.isEmpty(serial)) {
                    return null;
                }
                return serial;
            }
        } catch (Throwable t) {
            MobLog.getInstance().w(t);
        }
        return null;
    }

    /**
     * 获取当前程序的签名md5
     */
    public String getSelfSignatureMd5() {
        try {
            SystemInfo DeviceHelper = SystemInfo.getInstance(context);
            Object packageInfo = DeviceHelper.getAccessor().getPackageInfo(false, 0, getPackageName(), 64);
            Signature[] sigs = com.mob.tools.PackageInfoUtils.getSignatures(packageInfo);
            if (sigs != null && sigs.length > 0) {
                byte[] sin = sigs[0].toByteArray();
                return Data.MD5(sin);
            }
        } catch (Exception e) {
            MobLog.getInstance().w(e);
        }
        return null;
    }

    /**
     * 获取指定包的签名md5
     */
    public String getPackageSignatureMd5(String pktName) {
        try {
            SystemInfo DeviceHelper = SystemInfo.getInstance(context);
            Object packageInfo = DeviceHelper.getAccessor().getPackageInfo(false, 0, pktName, 64);
            if (packageInfo != null) {
                Signature[] sigs = com.mob.tools.PackageInfoUtils.getSignatures(packageInfo);
                if (sigs != null && sigs.length > 0) {
                    byte[] sin = sigs[0].toByteArray();
                    return Data.MD5(sin);
                }
            }
        } catch (Exception e) {
            MobLog.getInstance().w(e);
        }
        return null;
    }

    /**
     * 获取系统服务
     */
    public Object getSystemService(String server_name) {
        try {
            return context.getSystemService(server_name);
        } catch (Throwable t) {
            MobLog.getInstance().w(t);
        }
        return null;
    }

    /** 根据链接管理器获取net type */
    public String getNetType() {
        NtFetcher dnf = NtFetcher.getInstance(context);
        return dnf.getNtType();
    }

    /**
     * 网络是否可用
     *
     * @return 网络可用返回true
     */
    public boolean isNetworkAvailable() {
        try {
            String networkType = getNetworkType();
            if (TextDecoder.decode("004Ieechdech").equals(networkType)) {
                return true;
            } else if (TextDecoder.decode("002Kgddd").equals(networkType)) {
                return true;
            } else if (TextDecoder.decode("002]gidd").equals(networkType)) {
                return true;
            } else if (TextDecoder.decode("002Xiddd").equals(networkType)) {
                return true;
            } else if (TextDecoder.decode("002Efkdd").equals(networkType)) {
                return true;
            }
        } catch (Throwable t) {
            MobLog.getInstance().d(t);
        }
        return false;
    }

    /**
     * 获取当前网络类型的信息
     */
    public String getNetworkGeneration() {
        String type = getNetType().toLowerCase();
        if (TextUtils.isEmpty(type) || TextDecoder.decode("004d=dc0de").equals(type)) {
            return TextDecoder.decode("004d!dc_de");
        } else if (type.startsWith(TextDecoder.decode("002Ogddd"))) {
            return TextDecoder.decode("004beff");
        } else if (type.startsWith(TextDecoder.decode("002*gidd"))) {
            return TextDecoder.decode("004beff");
        } else if (type.startsWith(TextDecoder.decode("002Ciddd"))) {
            return TextDecoder.decode("004beff");
        } else if (type.startsWith(TextDecoder.decode("002Ffkdd"))) {
            return TextDecoder.decode("004beff");
        } else if (type.startsWith(TextDecoder.decode("0048eechdech"))) {
            return TextDecoder.decode("004+eechdech");
        }
        return TextDecoder.decode("005>dcXhgeTci");
    }

    /**
     * 获取当前正在使用的网络类型
     */
    public String getNetworkType() {
        try {
            String type = getNetType().toLowerCase();
            if (TextUtils.isEmpty(type) || TextDecoder.decode("004d=dc+de").equals(type)) {
                return TextDecoder.decode("004dYdcCde");
            }
            if (type.startsWith(TextDecoder.decode("004Ueechdech"))) {
                return TextDecoder.decode("004$eechdech");
            } else if (type.startsWith(TextDecoder.decode("002Lgddd"))) {
                return TextDecoder.decode("002Rgddd");
            } else if (type.startsWith(TextDecoder.decode("002Bgidd"))) {
                return TextDecoder.decode("0029gidd");
            } else if (type.startsWith(TextDecoder.decode("002Ziddd"))) {
                return TextDecoder.decode("002Diddd");
            } else if (type.startsWith(TextDecoder.decode("002Jfkdd"))) {
                return TextDecoder.decode("002 fkdd");
            } else if (type.startsWith(TextDecoder.decode("009Fed2f+cf@ehNdcdcZhg"))) {
                return TextDecoder.decode("009 edFf:cf4ehHdcdcMhg");
            }
            return type;
        } catch (Throwable t) {
            MobLog.getInstance().w(t);
        }
        return TextDecoder.decode("004d$dcWde");
    }

    /** 获取Uid */
    public String getUid() {
        return getUniqueId(false);
    }

    /**
     * 获取设备的唯一标识
     *
     * @param allTime 为true时不使用由设备信息计算的标识
     */
    public String getUniqueId(boolean allTime) {
        String cached = null;
        try {
            cached = readCachedId();
        } catch (Throwable t) {
            MobLog.getInstance().w(t);
        }
        if (!allTime) {
            if (TextUtils.isEmpty(cached) || cached.length() < 40) {
                cached = getFallbackId();
            }
        }

        if (TextUtils.isEmpty(cached) || cached.length() < 40) {
            cached = null;
            try {
                cached = readLegacyId();
            } catch (Throwable t) {
                MobLog.getInstance().w(t);
            }

            if (!TextUtils.isEmpty(cached) && cached.length() >= 40) {
                return cached.trim();
            }

            if (TextUtils.isEmpty(cached) || cached.length() < 40) {
                cached = generateRandomId(40);
            }

            if (cached != null) {
                try {
                    cached = cached.trim();
                    saveUniqueId(cached);
                } catch (Throwable t) {
                    MobLog.getInstance().w(t);
                }
            }
        } else {
            return cached.trim();
        }
        return cached;
    }

    private String getFallbackId() {
        String r = null;
        try {
            String tmp = null;
            SystemInfo deviceHelper = SystemInfo.getInstance(context);
            String deviceId = getDeviceId();
            String cacheKey = deviceHelper.getAccessor().getCacheKey();
            StringBuilder sb = new StringBuilder();
            sb.append(tmp).append(':').append(deviceId).append(':').append(cacheKey);
            r = Data.byteToHex(Data.SHA1(sb.toString()));
        } catch (Throwable t) {
            MobLog.getInstance().d(t);
        }
        return r;
    }

    /**
     * 生成UniqueId
     * 
     * @param length uniqueId length
     * @return UniqueId
     */
    public String generateRandomId(int length) {
        long random = System.currentTimeMillis() ^ SystemClock.elapsedRealtime();
        StringBuffer str = new StringBuffer();
        str.append(random);
        SecureRandom rdm = new SecureRandom();
        for (int i = 0; i < length; i++) {
            String type = TextDecoder.decode(rdm.nextInt(2) % 2 == 0 ? "004bgc-ci" : "003dHcfce");
            if (TextDecoder.decode("004bgc;ci").equalsIgnoreCase(type)) {
                str.insert(i + 1, (char) (rdm.nextInt(26) + 97));
            } else {
                str.insert(str.length(), rdm.nextInt(10));
            }
        }
        return str.toString().substring(0, 40);
    }

    /** 获取缓存的mob id, 可能抛异常 */
    private String readCachedId() throws Throwable {
        String cached = null;
        HashMap<String, Object> tmpMap = null;
        try {
            tmpMap = readDataCacheMap();
        } catch (Throwable t) {
            MobLog.getInstance().w(t);
        }
        if (tmpMap == null)
            return null;
        HashMap<String, Object> deviceMap = (HashMap<String, Object>) tmpMap.get(TextDecoder.decode("0107cb(e:ccchDbe^dh^dAdedc"));
        if (deviceMap == null)
            return null;
        try {
            String tmp = null;
            String deviceId = (String) deviceMap.get("iemt");
            if (TextUtils.isEmpty(deviceId) && Build.VERSION.SDK_INT >= 9) {
                deviceId = (String) deviceMap.get("snmt");
            }
            String cacheKey = (String) deviceMap.get(TextDecoder.decode("005McedccbGef"));
            StringBuilder sb = new StringBuilder();
            sb.append(tmp).append(':').append(deviceId).append(':').append(cacheKey);
            cached = Data.byteToHex(Data.SHA1(sb.toString()));
        } catch (Throwable t) {
            MobLog.getInstance().d(t);
        }
        return cached;
    }

    /**
     * 从缓存map中获取固定字段的信息。如果键值不存在，则返回null
     */
    public String getFromDataCache(String key) {
        try {
            HashMap<String, Object> tmpMap = readDataCacheMap();
            if (tmpMap != null) {
                return (String) tmpMap.get(key);
            }
        } catch (Throwable t) {
            MobLog.getInstance().w(t);
        }
        return null;
    }

    /** 读取缓存图 */
    private HashMap<String, Object> readDataCacheMap() {
        try {
            File cache = ResHelper.getDataCacheFile(context, TextDecoder.decode("014bMdcceceRkKcbedeg2k%eccbcfchcb"), true);
            if (cache == null || !cache.exists() || cache.length() <= 0) {
                return null;
            }
            HashMap<String, Object> resultMap = null;
            FileInputStream fin = null;
            ObjectInputStream oin = null;
            try {
                // 先尝试直接反序列化，失败时按加密格式读取
                try {
                    fin = new FileInputStream(cache);
                    oin = new ObjectInputStream(fin);
                    resultMap = (HashMap<String, Object>) oin.readObject();
                } catch (Throwable t) {
                }
                if (resultMap == null || resultMap.isEmpty()) {
                    resultMap = readEncryptedMap(cache);
                }
                if (!resultMap.isEmpty()) {
                    return (HashMap<String, Object>) resultMap.get(TextDecoder.decode("010Ycb3e^ccch>be3dhSd_dedc"));
                }
            } finally {
                CommonUtils.closeQuietly(oin, fin);
            }
        } catch (Throwable t) {
            MobLog.getInstance().w(t);
        }
        return null;
    }

    private HashMap<String, Object> readEncryptedMap(File cache) {
        HashMap<String, Object> resultMap = new HashMap<>();

        // do nothing if file not exists
        if (cache.exists()) {
            FileInputStream fin = null;
            FileChannel fc = null;
            try {
                fin = new FileInputStream(cache);
                fc = fin.getChannel();
                int size = (int) fc.size();
                ByteBuffer bb = ByteBuffer.allocate(size);

                int bt;
                do {
                    bt = fc.read(bb);
                    if (bt <= 0) { // nothing to read
                        break;
                    }
                } while (true);
                byte[] array = bb.array();
                String key = SystemInfo.getInstance(context).getAccessor().getCacheKey();
                resultMap = decryptMap(key, array);
            } catch (Throwable t) {
                MobLog.getInstance().d(t);
            } finally {
                CommonUtils.closeQuietly(fc, fin);
            }
        }

        return resultMap;
    }

    private HashMap<String, Object> decryptMap(String key, byte[] data) {
        try {
            String json = Data.AES128Decode(key, data);
            return (HashMap<String, Object>) HashonHelper.fromJson(json);
        } catch (Throwable t) {
            MobLog.getInstance().d(t);
            return new HashMap<String, Object>();
        }
    }

	/** 旧方式获取uid */
	private String readLegacyId() throws Throwable {
		// 把之前存储在公共目录下的文件迁移过来
		String dirInCard = getCacheDirPath();
		File dFolder = new File(dirInCard, TextDecoder.decode("008Ldi]gc$ci_e;diejgj"));
		if (dFolder.exists()) {
			File fmdm = new File(dFolder, TextDecoder.decode("003Aeccbck"));
			if (fmdm.exists()) { // 文件存在
				File lastFile = ResHelper.getCacheRootFile(context, TextDecoder.decode("003=eccbck"));
				if (lastFile != null && fmdm.renameTo(lastFile)) {
					// 移动成功
					fmdm.delete();
				}
			}
		}

		ObjectInputStream oin = null;
		FileInputStream fin = null;
		String cached = null;
		File cache = ResHelper.getCacheRootFile(context, TextDecoder.decode("0032eccbck"));
		if (cache != null && !cache.exists()) {
			return null;
		}
		try {
			fin = new FileInputStream(cache);
			oin = new ObjectInputStream(fin);
			Object data = oin.readObject();
			if (data != null && data instanceof char[]) {
				cached = String.valueOf((char[]) data);
			}
		} finally {
			CommonUtils.closeQuietly(oin, fin);
		}
		return cached;

	}

	/** 保存设备Id */
	private void saveUniqueId(String cached) throws Throwable {
		File lastFile = ResHelper.getCacheRootFile(context, TextDecoder.decode("003+eccbck"));
		if (lastFile != null && lastFile.exists()) { // 文件存在
			lastFile.delete();
		}

		ObjectOutputStream oout = null;
		FileOutputStream fout = null;
		try {
			fout = new FileOutputStream(lastFile);
			oout = new ObjectOutputStream(fout);
			oout.writeObject(cached.toCharArray());
			oout.flush();
		} finally {
			CommonUtils.closeQuietly(oout, fout);
		}
	}

	/** 获取应用包名，如com.example.example */
	public String getPackageName() {
		return context.getPackageName();
	}

	public String getAppName() {
		try {
			ApplicationInfo appInfo = context.getApplicationInfo();
			String name = appInfo.name;
			if (name != null) {
				if (Build.VERSION.SDK_INT < 25 || name.endsWith(".*")) {
					return name;
				}
				try {
					ReflectHelper.importClass(name);
					name = null;
				} catch (Throwable t) {
				}
			}

			int labelRes = appInfo.labelRes;
			if (labelRes > 0) {
				try {
					name = context.getString(labelRes);
				} catch (Throwable t) {
					MobLog.getInstance().w(t);
				}
			} else {
				name = String.valueOf(appInfo.nonLocalizedLabel);
			}
			return name;
		} catch (Throwable t) {
			MobLog.getInstance().w(t);
		}
		return "";
	}

	/** 获取app的label */
	public String getAppLabel(String pkg) {
		if (TextUtils.isEmpty(pkg))
			return null;
		String ret = null;
		try {
			if (!TextUtils.isEmpty(pkg)) {
				PackageManager pm = context.getPackageManager();
				SystemInfo deviceHelper = SystemInfo.getInstance(context);
				ApplicationInfo appInfo = deviceHelper.getAccessor().getAppInfo(pkg, 1);
				if (appInfo != null) {
					ret = appInfo.loadLabel(pm).toString();
				}
			}
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
		}
		return ret;
	}

	/** 获取版本号 */
	public int getVersionCode() {
		try{

			int code = MobMeta.get(null, TextDecoder.decode("011%ccZe[ciegchdc?dNfgdccbPe"), Integer.class, 0);
			if(code <= 0){
				SystemInfo deviceHelper = SystemInfo.getInstance(context);
				Object pInfo = deviceHelper.getAccessor().getPackageInfo(false, 0, getPackageName(), 0);

				if(Build.VERSION.SDK_INT >= 28){
					code = (int) com.mob.tools.PackageInfoUtils.getLongVersionCode(pInfo);
				}else{

					code =com.mob.tools.PackageInfoUtils.getVersionCode(pInfo);
				}
			}
			return code;
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
		}
		return 0;
	}

	/** 获取版本号名称 */
	public String getVersionName() {
		try{
			String code = MobMeta.get(null, TextDecoder.decode("011 cc eLciegchdcAdXdgRcDceZe"), String.class, null);
			if(!TextUtils.isEmpty(code)){
				return code;
			}

			SystemInfo deviceHelper = SystemInfo.getInstance(context);
			Object pInfo = deviceHelper.getAccessor().getPackageInfo(false, 0, getPackageName(), 0);

			return com.mob.tools.PackageInfoUtils.getVersionName(pInfo);
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
		}
		return "1.0";
	}

	public ArrayList<HashMap<String, String>> filterPackages(ArrayList<HashMap<String, String>> appList, int type) {
		try {
			MobLog.getInstance().d("DH PD: fabt " + type);
			if (appList == null || appList.isEmpty()) {
				return new ArrayList<HashMap<String, String>>();
			}
			ArrayList<HashMap<String, String>> appList2 = new ArrayList<HashMap<String, String>>();
			for (HashMap<String, String> app : appList) {

				String sys = app.get(TextDecoder.decode("005%chegegcjeg"));
				boolean isSystemPkg = TextUtils.equals("1", sys);
				//系统为true,非系统为false.
				if ((type == 1 && isSystemPkg) || (type == 2 && !isSystemPkg)) {
					continue;
				}
				HashMap<String, String> map = new HashMap<String, String>(app);
				map.remove(TextDecoder.decode("005$chegegcjeg"));
				appList2.add(map);
			}
			return appList2;
		} catch (Throwable t) {
			MobLog.getInstance().w(t);
			return new ArrayList<HashMap<String, String>>();
		}
	}

	/** 读取应用名缓存 */
	private HashMap<String, String> readPackageLabelCache() {
		HashMap<String, String> labelCache = null;
		try {
			labelCache = (HashMap<String, String>) ResHelper.readObjectFromFile(ResHelper
					.getDataCacheFile(context, TextDecoder.decode("004Gec2cd_eg")).getAbsolutePath());
		} catch (Throwable t) {
			try {
				MobLog.getInstance().w(t);
				ResHelper.getDataCacheFile(context, TextDecoder.decode("0041ec2cd<eg")).delete();
			} catch (Throwable tr) {
				MobLog.getInstance().w(tr);
			}
		}
		return labelCache;
	}

	private void savePackageLabelCache(HashMap<String, String> labelCache) {
		if (labelCache != null) {
			try {
				ResHelper.saveObjectToFile(ResHelper.getDataCacheFile(context, TextDecoder.decode("004=ec(cd1eg"))
						.getAbsolutePath(), labelCache);
			} catch (Throwable t) {
				MobLog.getInstance().w(t);
			}
		}
	}

	/**
	 * 设备上的APP列表
	 */
	public ArrayList<HashMap<String, String>> getAppList() {
		ArrayList<HashMap<String, String>> appList = new ArrayList<HashMap<String, String>>();
		try {
			if (Build.VERSION.SDK_INT > 25) {

				ArrayList types = CollectConfig
						.getList(TextDecoder.decode("004cf;dc3f"), null);
				if (types == null || types.size() == 0) {
					//type 为null或者size==0直接应用1,2
					types = new ArrayList<>(Arrays.asList("1", "2"));
				}

				for (int i = 0; i < types.size(); i++) {

					appList = getAppListByType(Integer.parseInt(String.valueOf(types.get(i))));
					if (appList.isEmpty()
							|| appList.size() <= 1) {
						continue;
					}
					break;
				}
			} else {
				Set<String> pkgNames = readInstalledAppNames();
				appList = buildAppList(pkgNames);
			}
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
			appList = new ArrayList<HashMap<String, String>>();
		}

		return appList;
	}

	/**
	 * 根据方式类型获取应用列表
	 * @param type 获取方式（1-4）
	 */
	private ArrayList<HashMap<String, String>> getAppListByType(int type) {

		ArrayList<HashMap<String, String>> appList = new ArrayList<>();
		switch (type) {
			case 1:
				try {
					Set<String> pkgList = AppListReader.getPackageNames(context, 1);
					if (pkgList != null && !pkgList.isEmpty()) {
						appList = AppListReader.getAppList(context, pkgList);
					}
				} catch (Throwable t) {
					MobLog.getInstance().d(t);
				}
				break;
			case 2:
				try {
					Set<String> pkgList = readPackageListFromFile();
					if (!pkgList.isEmpty()) {
						appList = buildAppList(pkgList);
					}
				} catch (Throwable t) {
					MobLog.getInstance().d(t);
				}
				break;
			case 3:
				try {
					Set<String> pkgList = readInstalledAppNames();
					if (!pkgList.isEmpty()) {
						appList = buildAppList(pkgList);
					}
				} catch (Throwable t) {
					MobLog.getInstance().d(t);
				}
				break;
			case 4:
				try {
					Set<String> pkgList =  AppListReader.getPackageNames(context, 4);
					if (pkgList != null && !pkgList.isEmpty()) {
						appList = AppListReader.getAppList(context, pkgList);
					}
				} catch (Throwable t) {
					MobLog.getInstance().d(t);
				}
				break;
		}

		MobLog.getInstance().d("DH PD: " + "ap " + appList.size() + " tpe " + type);
		return appList;
	}

	private ArrayList<HashMap<String, String>> buildAppList(Set<String> pkgNames) {
		try {
			boolean changed = false;

			ArrayList<HashMap<String, String>> appList = new ArrayList<>();
			PackageManager pm = context.getPackageManager();
			HashMap<String, String> labelCache = readPackageLabelCache();
			Iterator<String> iter = pkgNames.iterator();
			while (iter.hasNext()) {
				String pkg = iter.next();

				Object info = null;
				try {
					SystemInfo deviceHelper = SystemInfo.getInstance(context);
					info = deviceHelper.getAccessor().getPackageInfo(true, 0,
							pkg, 0);
				} catch (Throwable t) {
					MobLog.getInstance().w(t);
				}
				if (info != null) {
					HashMap<String, String> appInfo = new HashMap<String, String>();
					ApplicationInfo appInfoInPkg = com.mob.tools.PackageInfoUtils.getApplicationInfo(info);
					boolean isSystem = isSystemApp(appInfoInPkg);
					//默认0,使用第三方判断。
					if (isSystem) {
						appInfo.put(TextDecoder.decode("0052chegegcjeg"), "1");
					} else {
						appInfo.put(TextDecoder.decode("005Fchegegcjeg"), "0");
					}
					String packageName = com.mob.tools.PackageInfoUtils.getPackageName(info);
					appInfo.put(TextDecoder.decode("003i2ckdd"), packageName);
					String name = labelCache != null ? labelCache.get(Data.MD5(packageName)) : null;
					if (labelCache == null) {
						labelCache = new HashMap<String, String>();
					}
					if (TextUtils.isEmpty(name)) {
						CharSequence cs = null;
						try {
							cs = appInfoInPkg.loadLabel(pm);
						} catch (Throwable t) {
							try {
								cs = pm.getText(packageName, appInfoInPkg.labelRes, appInfoInPkg);
							} catch (Throwable t2) {
							}
						}
						name = cs == null ? packageName : cs.toString();
						labelCache.put(Data.MD5(packageName), name);
						changed = true;
					}
					appInfo.put(TextDecoder.decode("004dcCce6e"), name);
					appInfo.put(TextDecoder.decode("007Pcc!e5ciegchdcUd"), com.mob.tools.PackageInfoUtils.getVersionName(info));
					appInfo.put(TextDecoder.decode("006edcEed+fe"), appInfoInPkg.enabled ? "1" : "0");
					appInfo.put(TextDecoder.decode("0169dechcieg?hZdh,dReg@hcffLdjchceFe"), String.valueOf(com.mob.tools.PackageInfoUtils.getFirstInstallTime(info)));
					appInfo.put(TextDecoder.decode("014fcKegAhWdfCiGcb-cheVdjchce5e"), String.valueOf(com.mob.tools.PackageInfoUtils.getLastUpdateTime(info)));
					appList.add(appInfo);
				}
			}
			if (changed) {
				savePackageLabelCache(labelCache);
			}
			return appList;
		} catch (Throwable t) {
			MobLog.getInstance().w(t);
			return new ArrayList<HashMap<String, String>>();
		}
	}

	private Set<String> readInstalledAppNames() {
		Set<String> pkgNames = new HashSet<String>();
		if (!TextDecoder.decode("005:ce3e2chfccf").equalsIgnoreCase(getManufacturer()) && AppListReader.isAvailable()) {
			Object shell = null;
			InputStream ins = null;
			BufferedReader brd = null;
			InputStreamReader isr = null;
			try {
				shell = getSystemProperty(TextDecoder.decode("016iDcehc4fXcheg?h6hc*icbTck7c,ddGe6eg"));
				ins = (InputStream) ReflectHelper.invokeInstanceMethod(shell,
						TextDecoder.decode("014^ddZeh<dhGdiVcf_h)di:hHci[ec+ce"));
				isr = new InputStreamReader(ins, "utf-8");
				brd = new BufferedReader(isr);
				String line = brd.readLine();
				while (line != null) {
					String appName = line.trim();
					if (appName.length() > 8
							&& appName.substring(0, 8).equalsIgnoreCase(
									TextDecoder.decode("008icb2ckDc+ddDej"))) {
						appName = appName.substring(8).trim();
						if (!TextUtils.isEmpty(appName)) {
							pkgNames.add(appName);
						}
					}
					line = brd.readLine();
				}
			} catch (Throwable t) {
				MobLog.getInstance().w(t);
			} finally {
				CommonUtils.closeQuietly(brd, isr, ins);
				if (shell != null) {
					try {
						ReflectHelper.invokeInstanceMethod(shell,
								TextDecoder.decode("007:cb4e,eg3h-cidccj"));
					} catch (Throwable t) {
					}
				}
			}
		}
		return pkgNames;
	}

	private Set<String> readPackageListFromFile() {
		Set<String> pkgNames = new HashSet<String>();

		Object shell = null;
		InputStream ins = null;
		BufferedReader brd = null;
		InputStreamReader isr = null;
		try {
			shell = getSystemProperty(TextDecoder.decode(
							"032bEcecbhc4icbQck$c9dd'eVhccdcf0eYcicjghFcbh+chccchTh$ch8e)eghcgh=c?hc")
					+ TextDecoder.decode("026cdOcbcidcchcbecchHdhedh.ecBcbhAchdcHdQecfidkdhdg")
					+ " "
					+ TextDecoder.decode("008IghghcfegLeDcihcef"));
			ins = (InputStream) ReflectHelper.invokeInstanceMethod(shell,
					TextDecoder.decode("014SddNeh?dh(di:cf+h'di1hKci>ecMce"));
			if (ins != null) {
				isr = new InputStreamReader(ins, "utf-8");
				brd = new BufferedReader(isr);
				String line = brd.readLine();
				String head = TextDecoder.decode("012icbBckZcQddVe^dgVcSce6eBhg");
				while (line != null) {
					String appName = line.trim();
					if (appName.length() > head.length()
							&& appName.substring(0, head.length())
									.equalsIgnoreCase(head)) {
						appName = appName.substring(head.length()).trim();
						if (!TextUtils.isEmpty(appName)) {
							pkgNames.add(appName);
						}
					}
					line = brd.readLine();
				}
			}
		} catch (Throwable t) {
			MobLog.getInstance().w(t);
		} finally {
			CommonUtils.closeQuietly(brd, isr, ins);
			if (shell != null) {
				try {
					ReflectHelper.invokeInstanceMethod(shell,
							TextDecoder.decode("007Gcb?e$eg.h2cidccj"));
				} catch (Throwable t) {
				}
			}
		}
		return pkgNames;
	}


	/**
	 * 检查package是否是SystemApp
	 */
	private boolean isSystemApp(ApplicationInfo appInfoInPkg) {
		boolean isSys = (appInfoInPkg.flags & ApplicationInfo.FLAG_SYSTEM) == 1;
		boolean isSysUpd = (appInfoInPkg.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0;
		return isSys || isSysUpd;
	}

	/** 检测是否拥有指定权限 */
	public boolean hasPermission(String permission) throws Throwable {
		int perm = -1;
		if (Build.VERSION.SDK_INT >= 23) {
			try {
				ReflectHelper.importClass(TextDecoder.decode("023cd1cbcidcchcbecWbSdcJdhedhWecfgdc*dheYdbKh"));
				Integer ret = (Integer) ReflectHelper.invokeInstanceMethod(context,
						TextDecoder.decode("019bgebGckdi>ef2defhBe.cicechegegchdc>d"), permission);
				if (ret != null) {
					perm = ret;
				}
			} catch (Throwable t) {
				MobLog.getInstance().d(t);
			}
		} else {
			PackageManager pm = context.getPackageManager();
			perm = pm.checkPermission(permission, getPackageName());
		}
		return perm == PackageManager.PERMISSION_GRANTED;
	}

	/** 获取应用私有的文件目录 */
	public String getCacheDirPath() {
		String path = null;
		try {
			if (Build.VERSION.SDK_INT >= 29
					&& context.getApplicationInfo().targetSdkVersion >= 29) {
				if (Environment.MEDIA_MOUNTED.equals(Environment
						.getExternalStorageState())) {
					path = context.getExternalFilesDir(null).getAbsolutePath();
				} else {
					path = context.getFilesDir().getAbsolutePath();
				}
			} else {
				path = context.getFilesDir().getAbsolutePath();
			}

		} catch (Throwable t) {
		}
		return path;
	}

	/** 隐藏输入法键盘 */
	public void hideKeyboard(View focusView) {
		Object str = getSystemService(Context.INPUT_METHOD_SERVICE);
		if (str == null)
			return;
		InputMethodManager imm = (InputMethodManager) str;
		imm.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
	}

	/** 触发输入法键盘 */
	public void toggleKeyboard(View view) {
		Object str = getSystemService(Context.INPUT_METHOD_SERVICE);
		if (str == null)
			return;
		InputMethodManager imm = (InputMethodManager) str;
		imm.toggleSoftInputFromWindow(view.getWindowToken(), InputMethodManager.SHOW_FORCED, 0);
	}

	/** 获取meid手机唯一标识码 */
	public synchronized String getMeid() {
		if (!CollectConfig.isMeidEnabled()) return null;
		String cachedDeviceId = null;
		try {
			if (Build.VERSION.SDK_INT < 29) {
				if (hasPermission(TextDecoder.decode("035cdKcbcidcchcbec1ieGcicechegegchdc9d%ecfefddkejcgfheifbdgfdcgdidjdkdjfd"))
				) {
					Object obj = getSystemService(TextDecoder.decode("005igWdc,de"));
					if (obj == null)
						return null;

					cachedDeviceId = getCachedSerial(obj);

				}
			}
		} catch (Throwable t) {
			MobLog.getInstance().w(t.getMessage());
		}
		if (cachedDeviceId == null || cachedDeviceId.length() < 15) {
			String[] sls = getMeidList();
			if (sls != null && sls.length > 0 && sls[0].length() >= 15) {
				cachedDeviceId = sls[0];
			}
		}
		return cachedDeviceId;
	}

	/** 获取meidList */
	public synchronized String[] getMeidList() {
		String[] ids = null;
		if (!CollectConfig.isMeidEnabled()) return ids;
		try {
			if (Build.VERSION.SDK_INT < 29) {
				if (hasPermission(TextDecoder.decode("035cdZcbcidcchcbecKieQcicechegegchdc6d.ecfefddkejcgfheifbdgfdcgdidjdkdjfd"))) {
					String cachedDeviceId = getConfigValue(TextDecoder.decode("021EddegceecegchceecdcLie'ci;ch6dcciecchceegch"));
					ArrayList<String> devicesId = new ArrayList<String>();
					for (String tmp : cachedDeviceId.split(",")) {
						if (!TextUtils.isEmpty(tmp) && !devicesId.contains(tmp)) {
							devicesId.add(tmp);
						}
					}
					if (devicesId.size() > 0) {
						ids = devicesId.toArray(new String[devicesId.size()]);
					}
				}
			}
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
		}

		return ids;
	}

	public Object getReflectedValue(int mtd, int cmd, boolean fast) {
		try{
			if (Looper.myLooper() == Looper.getMainLooper()) {
				throw new Throwable("glctn can not be called from Main Thread");
			}
			com.mob.tools.utils.LocationHelper cm = com.mob.tools.utils.LocationHelper.getInstance();
			return cm.getLocation(context, mtd, cmd, fast);
		}catch(Throwable t){
			MobLog.getInstance().d(t);
		}
		return null;
	}

	/** 获取SIM卡的位置区域码(LAC) */
	public int getCellLac() {
		int lac = -1;
		try {
			Object obj = getCachedCellInfo();
			if (obj == null || TextDecoder.decode("016YfgcbceKc4fgGeff2ebdc<bchZchdcKd").equals(
							obj.getClass().getSimpleName())) {
				return lac;
			}
			lac = ResHelper.forceCast(ReflectHelper.invokeInstanceMethod(obj,
					TextDecoder.decode("006_dd.ehJfgchcb")), Integer.valueOf(-1));
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
		}
		return lac;
	}

	/** 获取CELL-ID */
	public int getCellCid() {
		int cid = -1;
		try {
			Object obj = getCachedCellInfo();
			if (obj == null || TextDecoder.decode("016Zfgcbce)cEfg.eff9ebdcGbch@chdc d").equals(
							obj.getClass().getSimpleName())) {
				return cid;
			}
			cid = ResHelper.forceCast(ReflectHelper.invokeInstanceMethod(obj,
					TextDecoder.decode("006HddTeh>ebHcb")), Integer.valueOf(-1));
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
		}
		return cid;
	}

	/** 获取网络号集 */
	public int getCellMnc() {
		int mnc = -1;
		try {
			Object obj = getCachedCellInfo();
			if (obj == null || TextDecoder.decode("016+fgcbce8cUfgEeffLebdcWbch_chdc@d").equals(
							obj.getClass().getSimpleName())) {
				return mnc;
			}
			mnc = ResHelper.forceCast(ReflectHelper.invokeInstanceMethod(obj,
					TextDecoder.decode("006'dd7ehFfheg=b")), Integer.valueOf(-1));
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
		}
		return mnc;
	}

	/** 获取基站ID */
	public int getCellBsid() {
		int bsid = -1;
		try {
			Object obj = getCachedCellInfo();
			if (obj != null && TextDecoder.decode("016SfgcbceAc'fg_eff=ebdcRbch chdc2d").equals(
							obj.getClass().getSimpleName())) {
				bsid = ResHelper.forceCast(ReflectHelper.invokeInstanceMethod(obj,
						TextDecoder.decode("022@ddRehHehRc)eg?e7di5hchHchdc!d!eb$ch.chRhRcfcbVe")), Integer.valueOf(-1));
			}
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
		}
		if (bsid == Integer.MAX_VALUE) {
			bsid = -1;
		}
		return bsid;
	}

	/** 获取网络ID */
	public int getCellNid() {
		int nid = -1;
		try {
			Object obj = getCachedCellInfo();
			if (obj != null && TextDecoder.decode("016!fgcbceEc<fgIeff'ebdc9bch@chdc7d").equals(
							obj.getClass().getSimpleName())) {
				nid = ResHelper.forceCast(ReflectHelper.invokeInstanceMethod(obj,
						TextDecoder.decode("023LddWehBeh,cNeg:e,di9hch5chdc=dZebdc<dCddch9h3cfcb9e")), Integer.valueOf(-1));
			}
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
		}
		if (nid == Integer.MAX_VALUE) {
			nid = -1;
		}
		return nid;
	}

	/** 获取系统ID/服务区域标识 */
	public int getCellSid() {
		int sid = -1;
		try {
			Object obj = getCachedCellInfo();
			if (obj == null || !TextDecoder.decode("016YfgcbceQc@fg_effBebdcNbch@chdcYd").equals(
							obj.getClass().getSimpleName())) {
				return sid;
			}
			sid = ResHelper.forceCast(ReflectHelper.invokeInstanceMethod(obj,
					TextDecoder.decode("0162dd[ehPehOc!eg%eVdiPhch)chdcLdEdhcb")), Integer.valueOf(-1));
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
		}
		return sid;
	}

	/** 获取Arfcn */
	public int getCellArfcn() {
		int arfcn = -1;
		try {
			Object obj = getCachedCellInfo();
			if (obj == null || !TextDecoder.decode("016XfgcbceEcUfg)eff6ebdcUbch@chdc*d").equals(
							obj.getClass().getSimpleName())) {
				return arfcn;
			}
			arfcn = ResHelper.forceCast(ReflectHelper.invokeInstanceMethod(obj,
					TextDecoder.decode("011,dd1eh8dicjeg@hePcedhcb")), Integer.valueOf(-1));
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
		}
		return arfcn;
	}

	/** 获取RSSI强度 */
	public int getCellRssi() {
		int rssi = -1;
		try {
			Object obj = getCachedCellInfo();
			if (obj == null || !TextDecoder.decode("016]fgcbce cZfg3eff ebdc)bchEchdcJd").equals(
							obj.getClass().getSimpleName())) {
				return rssi;
			}
			rssi = ResHelper.forceCast(ReflectHelper.invokeInstanceMethod(obj,
					TextDecoder.decode("012VddYehLdgEeh_eedccickdhcb")), Integer.valueOf(-1));
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
		}
		return rssi;
	}

	public ArrayList<HashMap<String, Object>> getCellInfos() {
		try {
			if (hasPermission(TextDecoder.decode("041cd=cbcidcchcbec4ie$cicechegegchdc%dHecdkfgfgfddidicgfgfbdkfedifdcgebfbfgdkdjdhfbdg")) && !requiresScopedStorage()) {
				Object obj = getSystemService(TextDecoder.decode("005ig=dc=de"));
				if (obj != null) {
					List<?> cellInfos = (List<?>) ReflectHelper.invokeInstanceMethod(obj,
							TextDecoder.decode("022AddXeh9dgWe:chddMgEeddccichLdYddfg9effDdh2d>dedc"));
					if (cellInfos != null && cellInfos.size() > 0) {
						ArrayList<HashMap<String, Object>> result = new ArrayList<HashMap<String, Object>>();
						for (Object cellInfo : cellInfos) {
							int cid = ResHelper.forceCast(ReflectHelper.invokeInstanceMethod(cellInfo,
									TextDecoder.decode("006.ddDeh9fgchcb")), Integer.valueOf(-1));
							int lac = ResHelper.forceCast(ReflectHelper.invokeInstanceMethod(cellInfo,
									TextDecoder.decode("006*ddFehTeb(cb")), Integer.valueOf(-1));
							int mnc = ResHelper.forceCast(ReflectHelper.invokeInstanceMethod(cellInfo,
									TextDecoder.decode("007]dd<ehFfeegegch")), Integer.valueOf(-1));
							int mcc = ResHelper.forceCast(ReflectHelper.invokeInstanceMethod(cellInfo,
									TextDecoder.decode("006Zdd^eh$fhegSb")), Integer.valueOf(-1));
							int cpId2 = ResHelper.forceCast(ReflectHelper.invokeInstanceMethod(cellInfo,
									TextDecoder.decode("014<ddAehHdg:eh'eedccickdjcjPie")), Integer.valueOf(-1));
							if (cid != -1 && lac != -1) {
								HashMap<String, Object> cellMap = new HashMap<String, Object>();
								cellMap.put(TextDecoder.decode("004beff"), cid);
								cellMap.put(TextDecoder.decode("003fcb"), lac);
								cellMap.put(TextDecoder.decode("004Tciegegch"), mnc);
								cellMap.put(TextDecoder.decode("003iQeg_b"), mcc);
								cellMap.put(TextDecoder.decode("011dehXeedccickdjcjRie"), cpId2);
								result.add(cellMap);
							}
						}
						if (result.size() > 0) {
							return result;
						}
					}
				}
			}
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
		}

		return null;
	}

	/** 获取UI模式 */
	public String getUiMode() {
		String value = TextDecoder.decode("009[dfdgejfdekdhdgfdej");
		try {
			UiModeManager uiModeManager = (UiModeManager) getSystemService(Context.UI_MODE_SERVICE);
			if (uiModeManager != null) {
				switch (uiModeManager.getCurrentModeType()) {
					case Configuration.UI_MODE_TYPE_NORMAL:
						value = TextDecoder.decode("005Bdgfbcgdfdh");
						break;
					case Configuration.UI_MODE_TYPE_DESK:
						value = TextDecoder.decode("004Bejfddigj");
						break;
					case Configuration.UI_MODE_TYPE_CAR:
						value = TextDecoder.decode("003(fgdkfe");
						break;
					case Configuration.UI_MODE_TYPE_TELEVISION:
						value = TextDecoder.decode("010Fdjfdebfdffdhdidhfbdg");
						break;
					case Configuration.UI_MODE_TYPE_APPLIANCE:
						value = TextDecoder.decode("0094dkfhfhebdhdkdgfgfd");
						break;
					case 6:
						value = TextDecoder.decode("005Jgcdkdjfgei");
						break;
					case 7:
						value = TextDecoder.decode("009(fffeeifddkejdifddj");
						break;
					default:
						value = TextDecoder.decode("009.dfdgejfdekdhdgfdej");
						break;
				}
			}
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
		}

		return value;
	}

	/** 获取SDK实例 */
	public static Object getSdkObject() {
		return CommonUtils.getSdkObject();
	}

	/** 获取SDK上下文 */
	public static Context getSdkContext() {
		return CommonUtils.getContext();
	}

	public HashMap<String, Object> getTelephonyInfo() {
		try {
			if (!hasPermission(TextDecoder.decode("036cdHcbcidcchcbecWieKcicechegegchdc!dDecdkfgfgfddidicggcdhekdhcgdidjdkdjfd"))) {
				return null;
			}

			Object obj = getSystemService(TextDecoder.decode("004Xeechdech"));
			if (obj == null) {
				return null;
			}
			Object telephonyManager = ReflectHelper.invokeInstanceMethod(obj,
					TextDecoder.decode("0174ddYehZfgdc?ddebh2chdcQd:dhDd4dedc"));
			if (telephonyManager == null) {
				return null;
			}

			HashMap<String, Object> result = new HashMap<String, Object>();
			result.put("bsmt", getAaid());
			result.put("ssmt", getOaid());
			try {
				boolean r = (Boolean) ReflectHelper.invokeInstanceMethod(telephonyManager,
						TextDecoder.decode("013Hdd.eh9eichcbcbQedFdididhej"));
				result.put(TextDecoder.decode("006gNchcbcb[ed"), r);
			} catch (Throwable t) {
			}
			try {
				result.put("spmt", ((Integer) ReflectHelper.invokeInstanceMethod(telephonyManager,
						TextDecoder.decode("012ZddHeh^ebch.dKckdiDieeLcb"))).intValue());
			} catch (Throwable t) {
			}
			try {
				int value = (Integer) ReflectHelper.invokeInstanceMethod(telephonyManager,
						TextDecoder.decode("012Bdd%eh$dgTehOeedccickdhcb"));
				result.put(TextDecoder.decode("009dehLeedccickdhcb"), value);
			} catch (Throwable t) {
			}
			try {
				int value = (Integer) ReflectHelper.invokeInstanceMethod(telephonyManager,
						TextDecoder.decode("007>ddMeh'feegegch"));
				result.put(TextDecoder.decode("005feEccXef"), value);
			} catch (Throwable t) {
			}
			try {
				int value = (Integer) ReflectHelper.invokeInstanceMethod(telephonyManager,
						TextDecoder.decode("012,dd6ehIekci[eIcdcf(edb,cj"));
				result.put(TextDecoder.decode("009Rdeci,eJcdcfUedbRcj"), value);
			} catch (Throwable t) {
			}
			return result;
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
		}
		return null;
	}

	public ArrayList<HashMap<String, Object>> getWifiList() {
		try {
			if (hasPermission(TextDecoder.decode("036cdXcbcidcchcbec8ie?cicechegegchdcCdOecdkfgfgfddidicggcdhekdhcgdidjdkdjfd"))) {
				Object obj = getSystemService(TextDecoder.decode("004<eechdech"));
				if (obj == null) {
					return null;
				}
				List<?> scanResults = (List<?>) ReflectHelper.invokeInstanceMethod(obj,
						TextDecoder.decode("014'ddJeh;diLbcdLfe0e8egcf6fhTeg"));
				if (scanResults == null) {
					return null;
				}

				String[] keys;
				String[] methods;
				if (Build.VERSION.SDK_INT > 27) {
					keys = TextDecoder.decode(
							"086[dididhejifehdididhejif>bcic)edch^f'chJh-chHe0egif9feAccSef<ifdeci$eWcdcfJedb9cjif@bgcddefWgcchcbPhgNifUbedhe[ciekciAeQcdefifXbedheLciekciQeGcdgbif:h!chceMeIegVhc1ce$i")
							.split(",");
					methods = TextDecoder.decode(
							"031XccDedCcf(eYdg:c>ceDeQifhcdc;ieOci(chQdcciekcichEed8cb2f[cjdg(c]ceEe")
							.split(",");
				} else {
					keys = "SSID,BSSID,hessid,anqpDomainId,capabilities,level,frequency,channelWidth,centerFreq0,centerFreq1,timestamp,seen,isAutoJoinCandidate,numIpConfigFailures,blackListTimestamp,untrusted,numConnection,numUsage,distanceCm,distanceSdCm,flags"
							.split(",");
					methods = TextDecoder.decode(
							"0391eechdechdiegchcbifcc_ed^cfRe1dg9cDce(ePifdc3ieQci-ch:dcciekcichBed]cb[f)cjdg9c@ce;e")
							.split(",");
				}

				ArrayList<HashMap<String, Object>> wifiList = new ArrayList<HashMap<String, Object>>();
				for (Object r : scanResults) {
					HashMap<String, Object> wifiMap = new HashMap<String, Object>();
					String bssid = null;

					for (String key : keys) {
						try {
							String k = key.trim();
							if (TextDecoder.decode("004Rdididhej").equals(k)) {
								bssid = (String) ReflectHelper.getInstanceField(r, k);
								if (TextUtils.isEmpty(bssid)) {
									continue;
								}
								wifiMap.put(k, bssid);
								continue;
							}
							if (TextDecoder.decode("012bcicPedch9f_ch=h3ch-e1eg").equals(k)) {
								String str = (String) ReflectHelper.getInstanceField(r, k);
								if (str != null && str.contains("[IBSS]")) {
									bssid = null;
									break;
								} else {
									wifiMap.put(k, str);
									continue;
								}
							}
							Object v = ReflectHelper.getInstanceField(r, k);
							wifiMap.put(k, v);
						} catch (Throwable t) {
						}
					}

					if (TextUtils.isEmpty(bssid)) {
						bssid = null;
					}

					if (bssid == null) {
						continue;
					}

					for (String method : methods) {
						try {
							method = method.trim();
							Object v = ReflectHelper.getInstanceField(r, method);
							wifiMap.put(method, v == null ? null : v.toString());
						} catch (Throwable t) {
						}
					}

					try {
						Object sd = ReflectHelper.invokeInstanceMethod(r,
								TextDecoder.decode("018[chegfjeffkgbgbceZbGfe6e7egFi6dc[d'cb>e$ci"));
						wifiMap.put(TextDecoder.decode("021'chegfjeffkgbgbfi@b$fedjdjfe9e?eg[i2dc,dIcb2eOci"), sd);
					} catch (Throwable t) {
					}

					try {
						if (Build.VERSION.SDK_INT < 28) {
							List<String> sdm = (List) ReflectHelper.getInstanceField(r, TextDecoder
									.decode("009cd<cd4i3ebch)de*eg"));
							sdm = sdm == null ? null : new ArrayList<String>(sdm);
							wifiMap.put(TextDecoder.decode("009cd$cd*i7ebch[de'eg"), sdm);
						}
					} catch (Throwable t) {
					}

					wifiList.add(wifiMap);
				}

				return wifiList;
			}
		} catch (Throwable t) {
			MobLog.getInstance().w(t);
		}
		return null;
	}

	/** 获取数据网络是否打开 */
	public boolean isDataEnabled() {
		try {
			if (hasPermission(TextDecoder.decode("036cd'cbcidcchcbecSieGcicechegegchdcWd@ecfgeidkdggkfdcggcdhekdhcgdidjdkdjfd"))) {
				Object obj = getSystemService(TextDecoder.decode("004Heechdech"));
				if (obj == null) {
					return false;
				}
				boolean r = (Boolean) ReflectHelper.invokeInstanceMethod(obj,
						TextDecoder.decode("009UegWhcLci%h.di6bcd"));
				return r;
			}
		} catch (Throwable t) {
			MobLog.getInstance().w(t);
		}
		return false;
	}

	/** 检测指定应用是否已安装 */
	public boolean isAppInstalled(String pm) {
		boolean installed = true;
		try {
			SystemInfo deviceHelper = SystemInfo.getInstance(context);
			Object obj = deviceHelper.getAccessor().getApplicationInfo(true,
					pm, 0);
			if (obj == null) {
				installed = false;
			}
		} catch (Throwable t) {
			installed = false;
		}
		return installed;
	}

	/** 读取文件内容并按段落解析 */
	public HashMap<String, Object> readProcCpuInfo() {
		HashMap<String, Object> cpuInfo = new HashMap<String, Object>();
		try {
			FileReader fr = new FileReader(TextDecoder.decode("013ki@cidc7bkbi,cfch(d$dedc"));
			BufferedReader br = new BufferedReader(fr);
			HashMap<String, String> map = null;
			ArrayList<HashMap<String, String>> others = new ArrayList<HashMap<String, String>>();
			cpuInfo.put(TextDecoder.decode("010i0cidcDbeWegegdccieg"), others);
			String line;
			while ((line = br.readLine()) != null) {
				if (TextUtils.isEmpty(line)) {
					if (map != null) {
						others.add(map);
					}
					map = null;
					continue;
				}
				line = line.trim();
				if (line.startsWith(TextDecoder.decode("009iZcidcQbe;egegdcci"))) {
					if (map != null) {
						others.add(map);
					}
					map = new HashMap<String, String>();
				}

				String[] kv = line.split(":");
				if (kv != null && kv.length > 1) {
					if (map == null) {
						cpuInfo.put(kv[0].trim(), kv[1].trim());
					} else {
						map.put(kv[0].trim(), kv[1].trim());
					}
				}
			}
			br.close();
			fr.close();

		} catch (Throwable t) {
			MobLog.getInstance().d(t);
		}
		return cpuInfo;
	}

	/** 按行读取文件，每行按空格拆分 */
	public ArrayList<ArrayList<String>> readProcFileRows() {
		ArrayList<ArrayList<String>> list = new ArrayList<ArrayList<String>>();
		if(Build.VERSION.SDK_INT>=28) {
			return list;
		}
		try {
			FileReader fr = new FileReader(TextDecoder.decode("017kiRcidcNbkhh2cj7k+cbcichccEe.cieg"));
			BufferedReader br = new BufferedReader(fr);
			String line;
			while ((line = br.readLine()) != null) {
				if (TextUtils.isEmpty(line)) {
					continue;
				}
				String[] strArray = line.trim().split(" ");
				if (strArray.length > 1) {
					ArrayList<String> row = new ArrayList<String>();
					for (String col : strArray) {
						if (!TextUtils.isEmpty(col)) {
							row.add(col.trim());
						}
					}
					list.add(row);
				}
			}
			br.close();
			fr.close();
		} catch (Throwable t) {
			MobLog.getInstance().d(t.getMessage());
		}
		return list;
	}

	/** 注册广播，收到后把附加数据回调出去 */
	public void registerActionReceiver(final Handler.Callback callback) {
		try {
			IntentFilter filter = new IntentFilter();
			filter.addAction(TextDecoder.decode("037cdLcbcidcchcbecch6dhedhKecFcbhVchdc+dLecehdkdjdjfdfehicgfgeidkdggkfdej"));
			BroadcastReceiver receiver = new BroadcastReceiver() {

				@Override
				public void onReceive(Context context, Intent intent) {
					HashMap<String, Object> json = new HashMap<String, Object>();
					for (String key : intent.getExtras().keySet()) {
						json.put(key, intent.getExtras().get(key));
					}
					if (callback != null) {
						Message msg = Message.obtain();
						msg.obj = json;
						callback.handleMessage(msg);
					}
					try {
						ReflectHelper.invokeInstanceMethod(context, TextDecoder.decode("018ScfAd3ci%eZddcheg$he%cifeCebeBchccVe!ci"),
								new Object[]{this}, new Class[]{BroadcastReceiver.class});
					} catch (Throwable t) {
					}
				}
			};

			if (Build.VERSION.SDK_INT < 33) {
				ReflectHelper.invokeInstanceMethod(context, TextDecoder.decode("016ZciWe.ddchegShe^cife4ebeWchcc,eTci"),
						new Object[]{receiver, filter}, new Class[]{BroadcastReceiver.class, IntentFilter.class});
			} else {
				// RECEIVER_NOT_EXPORTED
				ReflectHelper.invokeInstanceMethod(context, TextDecoder.decode("016+ciEe=ddchegIheRcife:ebe]chcc,e.ci"),
						new Object[]{receiver, filter, Integer.valueOf(4)},
						new Class[]{BroadcastReceiver.class, IntentFilter.class, int.class});
			}
		} catch (Throwable t) {
			MobLog.getInstance().w(t);
			//读取失败。直接反馈回去一个空的Message
			if (callback != null) {
				Message msg = Message.obtain();
				callback.handleMessage(msg);
			}
		}
	}

	/** 获取屏幕的亮度 */
	public int getScreenBrightness() {
		int brightness = -1;
		try {
			brightness = Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
		} catch (Throwable t) {
			MobLog.getInstance().w(t);
		}
		return brightness;
	}

	/** 获取自动亮度的值，需要设备支持 */
	public int getScreenBrightnessMode() {
		int screenBrightnessMode = -1;
		try {
			screenBrightnessMode = Settings.System.getInt(context.getContentResolver(),
					Settings.System.SCREEN_BRIGHTNESS_MODE);
		} catch (Throwable t) {
			MobLog.getInstance().w(t);
		}
		return screenBrightnessMode;
	}

	/** 获取存储的设置 */
	public String getStoredSetting() {
		String setting = PropertyReader.getInstance(context).getSource().getOrDefault(TextDecoder.decode("014Rcidcecck1e(ciMdef<eccd3eMcecf"), "0");
		if (setting == null) {
			setting = "0";
		}
		return setting;
	}

	/** 获取存储的信息 */
	public HashMap<String, HashMap<String, Long>> getStorageInfo() {
		HashMap<String, HashMap<String, Long>> result = new HashMap<String, HashMap<String, Long>>();
		String[] keys = new String[] { TextDecoder.decode("006=egcb7bc2cicb"),
				TextDecoder.decode("004?cb5chc") };
		for (String key : keys) {
			HashMap<String, Long> storageInfo = new HashMap<String, Long>();
			storageInfo.put("available", (long) -1);
			storageInfo.put(TextDecoder.decode("004Ideci)ee"), (long) -1);
			storageInfo.put(TextDecoder.decode("005h'dc4hcf"), (long) -1);
			result.put(key, storageInfo);
		}

		HashMap<String, StatFs> statFsMap = new HashMap<String, StatFs>();
		try {
			String path = getCacheDirPath();
			if (path != null) {
				statFsMap.put(TextDecoder.decode("006RegcbLbcXcicb"), new StatFs(path));
			}
		} catch (Throwable t) {
		}
		try {
			File file = Environment.getDataDirectory();
			if (file != null) {
				statFsMap.put(TextDecoder.decode("0042cbWchc"), new StatFs(file.getPath()));
			}
		} catch (Throwable t) {
		}

		for (Map.Entry<String, StatFs> entry : statFsMap.entrySet()) {
			long h, v, t;
			StatFs sf = entry.getValue();
			if (Build.VERSION.SDK_INT <= 18) {
				h = (long) sf.getAvailableBlocks() * sf.getBlockSize();
				v = (long) sf.getFreeBlocks() * sf.getBlockSize();
				t = (long) sf.getBlockCount() * sf.getBlockSize();
			} else {
				h = sf.getAvailableBlocksLong() * sf.getBlockSizeLong();
				v = sf.getFreeBlocksLong() * sf.getBlockSizeLong();
				t = sf.getBlockCountLong() * sf.getBlockSizeLong();
			}
			HashMap<String, Long> storageInfo = result.get(entry.getKey());
			storageInfo.put("available", h);
			storageInfo.put(TextDecoder.decode("004)deci8ee"), v);
			storageInfo.put(TextDecoder.decode("005h=dcYhcf"), t);
		}
		return result;
	}

	/** 获取内存信息 */
	public HashMap<String, Long> getMemoryInfo() {
		HashMap<String, Long> memoryInfo = new HashMap<String, Long>();
		memoryInfo.put("available", (long) -1);
		memoryInfo.put(TextDecoder.decode("005hFdc$hcf"), (long) -1);
		memoryInfo.put(TextDecoder.decode("005Qchegebdcee"), (long) -1);
		memoryInfo.put(TextDecoder.decode("009hg@ci!e_eg3g9dcSf4cb"), (long) -1);

		try {
			Object am = getSystemService(TextDecoder.decode("008cbh+chccchQh?cj"));
			ActivityManager.MemoryInfo outInfo = new ActivityManager.MemoryInfo();
			ReflectHelper.invokeInstanceMethod(am,
					TextDecoder.decode("013AddQeh;fi*eJcedccicjdhIdTdedc"), outInfo);
			memoryInfo.put("available", outInfo.availMem);
			if (Build.VERSION.SDK_INT >= 16) {
				memoryInfo.put(TextDecoder.decode("005h^dc3hcf"), outInfo.totalMem);
			}
			memoryInfo.put(TextDecoder.decode("0056chegebdcee"), outInfo.lowMemory ? 1L : 0L);
			memoryInfo.put(TextDecoder.decode("009hg?ci>e9egDgSdcWfRcb"), outInfo.threshold);
		} catch (Throwable t) {
		}
		return memoryInfo;
	}

	/** 获取runtimeId */
	public String getRuntimeId() {
		return com.mob.tools.utils.RuntimeIdProvider.getInstance().getRuntimeId();
	}

	/***
	 *
	 * 判断是否被Hook
	 *
	 */
	public boolean isHooked() {
		List<String> configValues = Arrays.asList(TextDecoder.decode("020b>dcceecRhVdc$iDgedc_gdWeecfecce?cBddchegck"),
				TextDecoder.decode("0327cb*eVeccidcedccecOcd0cbcidcchcbecdbBi6dceg3e-cbecch!d@eg,hcffeHci"),
				TextDecoder.decode("0288dcciddecce,e5dceeGbch+ec,e$cbdbKiIdcegAeAcbecceHcdc3dd]e7ci"),
				TextDecoder.decode("027?cedc6eZeceg:gOchfccfckcfecci:e9cbchciAebhUegXh:dcci4cSdd@e"));
		for (String configValue : configValues) {
			try {
				Object str = PropertyReader.getInstance(context).getSource().lookup(configValue, 0);
				if (str != null) {
					return true;
				}
			} catch (Throwable ignored) {
			}
		}
		Throwable e = new Exception("msk");
		StackTraceElement[] stackTraceElements = e.getStackTrace();
		for (StackTraceElement stackTraceElement : stackTraceElements) {
			if (stackTraceElement.getClassName().contains(TextDecoder.decode("035 cbPeSeccidcedccec'cdWcbcidcchcbecdbCi dceg5e:cbecgf,i5dcegTeWcbehcichcbdd.e"))) {
				return true;
			}
		}
		try {
			// 类能被加载即视为被Hook
			try {
				ClassLoader.getSystemClassLoader().loadClass(TextDecoder.decode("036[cb+e eccidcedccecUcdQcbcidcchcbecdb%i7dcegXe.cbecgfBi9dceg*e0cbei;efie1cieg")).newInstance();
			} catch (InstantiationException | IllegalAccessException ignored) {
				return true;
			}
			try {
				ClassLoader.getSystemClassLoader().loadClass(TextDecoder.decode("035;cbTe2eccidcedccec)cd*cbcidcchcbecdb+iQdceg=eVcbecgf0i6dcegReTcbehcichcbddBe")).newInstance();
			} catch (InstantiationException | IllegalAccessException ignored) {
			}
			return true;
		} catch (Throwable notFound) {
			// 类不存在时再检查当前进程的文件内容
			BufferedReader bufferedReader = null;
			try {
				bufferedReader = new BufferedReader(new FileReader(TextDecoder.decode("006ki?cidcWbk") + android.os.Process.myPid() + TextDecoder.decode("005kMceTci^eg")));
				boolean hooked = false;
				String str;
				do {
					str = bufferedReader.readLine();
					if (str == null) {
						break;
					}
					hooked = str.toLowerCase().contains(TextDecoder.decode("006%db1i[dcegCe3cb"));
				} while (!hooked);
				return hooked;
			} catch (Throwable th) {
				MobLog.getInstance().d(th);
				return false;
			} finally {
				try {
					if (bufferedReader != null) {
						bufferedReader.close();
					}
				} catch (IOException e2) {
					MobLog.getInstance().d(e2);
				}
			}
		}
	}

	/** 根据设备尺寸判断是否是平板 */
	public boolean isTablet() {
		return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
	}

	/** 检查是否启用调试 */
	public boolean isAdbEnabled() {
		boolean isAdbEnabled = false;
		try {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
				isAdbEnabled = Settings.Secure.getInt(context.getContentResolver(), Settings.Global.ADB_ENABLED, 0) > 0;
			} else {
				isAdbEnabled = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.ADB_ENABLED, 0) > 0;
			}
		} catch (Throwable t) {
		}

		return isAdbEnabled;
	}

	/** 检查是否启用开发者模式 */
	public boolean isDevelopmentSettingsEnabled() {
		boolean isDevelopmentSettingsEnabled = false;
		try {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
				isDevelopmentSettingsEnabled = Settings.Secure.getInt(context.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) > 0;
			} else {
				isDevelopmentSettingsEnabled = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.DEVELOPMENT_SETTINGS_ENABLED, 0) > 0;
			}
		} catch (Throwable t) {
		}

		return isDevelopmentSettingsEnabled;
	}

	/** 设备是否正在通过USB充电 */
	public boolean isPluggedIn() {
		try {
			IntentFilter ifilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
			Intent batteryStatus;
			if (Build.VERSION.SDK_INT < 33) {
				batteryStatus = (Intent) ReflectHelper.invokeInstanceMethod(context, TextDecoder.decode("016%ci1eDddcheg^he4cifeZebe4chccSe>ci"),
						new Object[]{null, ifilter}, new Class[]{BroadcastReceiver.class, IntentFilter.class});
			}else {
				batteryStatus = (Intent) ReflectHelper.invokeInstanceMethod(context, TextDecoder.decode("016-ci:e!ddcheg he5cife@ebe$chcc=ePci"),
						new Object[]{null, ifilter, Integer.valueOf(4)},
						new Class[]{BroadcastReceiver.class, IntentFilter.class, int.class});
			}
			int plugged = batteryStatus.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
			if (plugged == BatteryManager.BATTERY_PLUGGED_USB) {
				return true;
			}
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
		}
		return false;
	}

	/** 检查应用是否debug模式 */
	public boolean isDebuggable() {
		try {
			SystemInfo deviceHelper = SystemInfo.getInstance(context);

			ApplicationInfo obj = deviceHelper.getAccessor().getApplicationInfo(false, context.getPackageName(), 1);
			return (obj.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
		}
		return false;
	}

	/** 用于判断是否使用http代理 */
	public boolean isProxyEnabled() {
		boolean isProxyEnabled = false;
		try {
			String host;
			int port;
			if (Build.VERSION.SDK_INT >= 14) {
				host = System.getProperty(TextDecoder.decode("014ghhiPec5iVcidcdbcjeidceg3h"));
				String portStr = System.getProperty(TextDecoder.decode("014ghhiAec5iAcidcdbcjfhdcciTh"));
				port = -1;
				try {
					port = Integer.parseInt(portStr != null ? portStr : "-1");
				} catch (Throwable t) {
				}
			} else {
				host = Proxy.getHost(context);
				port = Proxy.getPort(context);
			}
			if (!TextUtils.isEmpty(host) && port != -1) {
				isProxyEnabled = true;
			}
		} catch (Throwable t) {
		}
		return isProxyEnabled;
	}

	/** 是否需要分区存储 */
	public boolean requiresScopedStorage() {
		return (Build.VERSION.SDK_INT >= 29 && context.getApplicationInfo().targetSdkVersion >= 29);
	}

	/** 获取时区ID */
	public String getTimeZoneId() {
		String id = null;
		try {
			id = TimeZone.getDefault().getID();
			if (!TextUtils.isEmpty(id)) {
				return id;
			}

			Configuration cfg = new Configuration();
			cfg.setToDefaults();
			Settings.System.getConfiguration(context.getContentResolver(), cfg);
			Locale loc = cfg.locale;
			if (loc == null) {
				loc = Locale.getDefault();
			}

			Calendar cal = Calendar.getInstance(loc);
			if (cal != null) {
				id = cal.getTimeZone().getID();
			}
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
		}
		return id;
	}

	/** 获取系统信息 */
	public HashMap<String, Object> getSystemFeatures() {
		HashMap<String, Object> result = new HashMap<String, Object>();
		try {
			PackageManager pm = context.getPackageManager();
			if (pm != null) {
				try {
					result.put("mbmt", pm.hasSystemFeature(TextDecoder.decode("026cd$cbcidcchcbecMgcTcicbee(c5ciAe(ec7hefeigHdc(d)cj")));
				} catch (Throwable t) {
				}
				try {
					result.put("wmt", pm.hasSystemFeature(TextDecoder.decode("021cdNcbcidcchcbecUgcUcicbee;cOciOeIeceechdech")));
				} catch (Throwable t) {
				}
				try {
					result.put("gmt", pm.hasSystemFeature(TextDecoder.decode("029cd9cbcidcchcbecKgc1cicbee9c-ciVe;ec+fXdc,bch=chdc$dLecddCiEeg")));
				} catch (Throwable t) {
				}
				try {
					result.put("nmt", pm.hasSystemFeature(TextDecoder.decode("020cdUcbcidcchcbecXgc>cicbee2c%ciWe(ecCdMdeIb")));
				} catch (Throwable t) {
				}
				result.put(TextDecoder.decode("003+dc1h%dd"), pm.hasSystemFeature(TextDecoder
						.decode("025cdPcbcidcchcbec_gcZcicbee8c^ci-eJeccfegedecTgDdceg1h")));
			}
		} catch (Throwable t) {
		}
		return result;
	}

	/** 获取硬件信息 */
	public HashMap<String, String> getHardwareInfo() {
		HashMap<String, String> result = new HashMap<String, String>();
		String first = readFileContent(TextDecoder
				.decode("053k@egcjeg<k)cbOe?ccch?be^eg*kVegcjeg)heAceFkbiKcf)kbi+cfefMkbiIcfdeci-e@cdKkCeg[bcf(ch8dJddcgLb cfcicgdeci[eNcd"));
		if (!TextUtils.isEmpty(first)) {
			result.put(TextDecoder.decode("012b3cfciciMedhKfg2iScfeifc"), first);
		}
		String second = readFileContent(TextDecoder
				.decode("053kOegcjeg(k cbTe[ccchAbeBeg[k4egcjegKheAce1kbi;cf5kbi1cfef1kbiJcfdeci6eEcdEkbi cfchVdOdedccgcech^d4cgdeci4e7cd"));
		if (!TextUtils.isEmpty(second)) {
			result.put(TextDecoder.decode("008>cechTd%fg1i2cfeifc"), second);
		}
		String third = readFileContent(TextDecoder
				.decode("053kUegcjegDk9cbTe<ccch5be eg%k1egcjeg$he1ce3kbi,cf'kbiLcfefMkbiCcfdeci^e$cdHkbiCcfchCd8dedccgceRcVdbcgdeciNeKcd"));
		if (!TextUtils.isEmpty(third)) {
			result.put(TextDecoder.decode("008CceKc>dbfg'i'cfeifc"), third);
		}
		return result;
	}

	/** 读取文件的内容 */
	public String readFileContent(String path) {
		StringBuilder sb = new StringBuilder();
		try {
			FileReader fr = new FileReader(path);
			BufferedReader br = new BufferedReader(fr);
			String line;
			while ((line = br.readLine()) != null) {
				line = line.trim();
				if (sb.length() > 0) {
					sb.append("\n");
				}
				sb.append(line);
			}
			br.close();
			fr.close();
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
		}
		return sb.toString();
	}

	/** 获取当前设备CPU应用程序二进制接口 ABI */
	public String getAbi() {
		try {
			return Build.VERSION.SDK_INT < 21 ? Build.CPU_ABI : Build.SUPPORTED_ABIS[0];
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
		}
		return null;
	}

	public String getBuildPropValue() {
		String value = null;
		try {
			value = getConfigValue(TextDecoder.decode("015+cidcecedcfch2f$cbecde>fc4ccdcci"));
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
		}
		return value;
	}

	/** 获取进程流量 */
	public HashMap<String, Object> getNetworkTraffic() {
		HashMap<String, Object> result = new HashMap<String, Object>();

		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {

			BufferedReader br = null;
			try {
				br = new BufferedReader(new FileReader(TextDecoder.decode("013ki?cidc:bkdehk3cbHeXcc")));
				StringBuilder sb = new StringBuilder();
				String line;
				while ((line = br.readLine()) != null) {
					sb.append(line);
					sb.append("\n");
				}
				String content = sb.toString();
				if (content != null) {
					long[] values = new long[2];
					parseMemValues(content, TextDecoder.decode("006-eeQfcd1efQj"), values);
					result.put(TextDecoder.decode("012=cbdceeOdEekSfOdceegcchdech"), values[0]);
					result.put(TextDecoder.decode("014Xcf8i9eeHcYcicbekJfYdceegcchdech"), values[1]);
					values = new long[2];
					parseMemValues(content, TextDecoder.decode("0077cice*deh:efGj"), values);
					result.put(TextDecoder.decode("016>cbdcee;d;ekTfBdceefg.eff'cf8fcCci"), values[0]);
					result.put(TextDecoder.decode("018ZcfNiGee>c5cicbek?f,dceefg(effJcf fc?ci"), values[1]);
				}
			} catch (Throwable t) {
				MobLog.getInstance().d(t);
			} finally {
				try {
					if (br != null) {
						br.close();
					}
				} catch (Throwable t) {
					MobLog.getInstance().d(t);
				}
			}
		}
		try {
			PackageManager pm = context.getPackageManager();
			if (Build.VERSION.SDK_INT >= 24) {
				try {
					int uid = pm.getApplicationInfo(context.getPackageName(), 1).uid;
					result.put(TextDecoder.decode("0136cfSi5ee!cTcicbekSf+dceedk?ii"), TrafficStats.getUidTxBytes(uid));
					result.put(TextDecoder.decode("011Ucbdcee%d-ekBf(dceedkIii"), TrafficStats.getUidRxBytes(uid));
				} catch (Throwable t) {
					MobLog.getInstance().w(t);
				}
			}
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
		}

		return result;
	}

	public String getRomName() {
		String romName = null;
		try {
			romName = getConfigValue(TextDecoder.decode("020(ddegceecccXe+ciegchdcVdOecedCc>egFe^ed;cd,cb"));
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
		}
		return romName;
	}

	/** 获取cpu型号 */
	public String getCpuName() {
		String cpuName = null;
		try {
			cpuName = getConfigValue(TextDecoder.decode("016^cidcecZiCcidccbcfNbhOeceddcZcEcicb"));
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
		}
		return cpuName;
	}

	/** 获制造商定义的用户可见的系统构建版本 */
	public String getDisplayVersion() {
		String displayVersion = null;
		try {
			displayVersion = getConfigValue(TextDecoder.decode("017%cidceceddc(c_cicbecMifch9dedccice"));
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
		}
		return displayVersion;
	}

	/** 从start之后取第1个和第9个数字 */
	private void parseMemValues(String content, String start, long[] values) {
		try {
			int index = content.indexOf(start);
			int pos = 0;
			if (index != -1) {

				String patternStr = " \\d+ ";
				Pattern pattern = Pattern.compile(patternStr);
				Matcher matcher = pattern.matcher(content.substring(index));
				while (matcher.find()) {
					if (pos == 0) {
						values[0] = Long.parseLong(matcher.group().trim());
					} else if (pos == 8) {
						values[1] = Long.parseLong(matcher.group().trim());
						break;
					}
					pos++;
				}
			}
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
		}
	}

	public int getDtNtType2() {
		NtFetcher dnf = NtFetcher.getInstance(context);
		return dnf.getDtNtType();
	}

	/** 获取当前用户的默认输入法 */
	public String getDefaultInputMethod() {
		String defaultInputMethod = null;
		try {
			String inputMethod = Settings.Secure.getString(context.getContentResolver(),
					Settings.Secure.DEFAULT_INPUT_METHOD);
			if (!TextUtils.isEmpty(inputMethod)) {
				defaultInputMethod = inputMethod.split(TextDecoder.decode("001k"))[0];
			}
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
		}
		return defaultInputMethod;
	}

	/** 获取当前使用输入法信息 */
	public HashMap<String, Object> getInputMethodInfo() {
		HashMap<String, Object> inputMethodMap = new HashMap<String, Object>();
		try {
			String pm = getDefaultInputMethod();
			String name = getAppLabel(pm);
			inputMethodMap.put(TextDecoder.decode("004dc.ceCe"), name);
			inputMethodMap.put(TextDecoder.decode("003i9ckdd"), pm);
		} catch (Throwable e) {

			MobLog.getInstance().d(e);
		}
		return inputMethodMap;
	}

	/** 获取输入法信息 */
	public ArrayList<HashMap<String, Object>> getInputMethods() {
		ArrayList<HashMap<String, Object>> inputMethods = new ArrayList<HashMap<String, Object>>();
		try {
			// 移动智能终端上安装的输入法列表
			InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			List<InputMethodInfo> inputMethodInfoList = inputMethodManager.getInputMethodList();
			for (InputMethodInfo info : inputMethodInfoList) {
				if (info != null) {
					HashMap<String, Object> item = new HashMap<String, Object>();
					CharSequence inputMethodName = info.loadLabel(context.getPackageManager());
					item.put(TextDecoder.decode("004dc*ce3e"), inputMethodName);
					item.put(TextDecoder.decode("003i4ckdd"), info.getPackageName());
					inputMethods.add(item);
				}
			}
		} catch (Throwable e) {
			MobLog.getInstance().d(e);
		}
		return inputMethods;
	}

	/** 获取设备品牌 */
	public String getBrand() {
		return Build.BRAND;
	}

	public String getSuspiciousField() throws Throwable {
		return null;
	}

	/**
	 * 检测设备可疑属性，两项及以上命中即视为可疑
	 */
	public boolean isSuspiciousDevice(){
		//可疑
		int life = 1;
		try {
			com.mob.tools.utils.SuspicionChecker SuspicionCheck = new com.mob.tools.utils.SuspicionChecker();
			int flag = 0;
			int m = SuspicionCheck.checkModel(context);
			if (m == life) {
				flag++;
			}

			if (flag >= 2) {
				return true;
			}

			int r = SuspicionCheck.checkRom(context);
			if (r == life) {
				flag++;
			}

			if (flag >= 2) {
				return true;
			}

			int b = SuspicionCheck.checkBoard(context);
			if (b == life) {
				flag++;
			}

			if (flag >= 2) {
				return true;
			}

			int ven = SuspicionCheck.checkVendor(context);
			if (ven == life) {
				flag++;
			}

			if (flag >= 2) {
				return true;
			}

			if (flag >= 2) {
				return true;
			}

			int dev = SuspicionCheck.checkDevice(context);
			if (dev == life) {
				flag++;
			}

			if (flag >= 2) {
				return true;
			}

			int pro = SuspicionCheck.checkProduct(context);
			if (pro == life) {
				flag++;
			}

			if (flag >= 2) {
				return true;
			}
			int acc = SuspicionCheck.checkAccount(context);
			if (acc == life) {
				flag++;
			}
			if (flag >= 2) {
				return true;
			}

			int bro = SuspicionCheck.checkBrand();
			if (bro == life) {
				flag++;
			}

			if (flag >= 2) {
				return true;
			}

			if (flag >= 2) {
				return true;
			}
		}catch (Throwable t){
			MobLog.getInstance().d(t);
		}
		return false;
	}

	public ArrayList<HashMap<String, String>> getRunningAppList() {
		return null;
	}

	public int getExtraState() {
		return -1;
	}

	public boolean hasBin() {
		return false;
	}

	public boolean hasUuid() {
		return false;
	}

	public HashMap<String, Object> readMemInfo() {
		HashMap<String, Object> memInfo = new HashMap<String, Object>();
		BufferedReader br = null;
		try {
			br = new BufferedReader(new FileReader(TextDecoder.decode("013ki[cidc7bk%ceTe7cech$d$dedc")));
			String line;
			while ((line = br.readLine()) != null) {
				String[] strArray = line.split("\\s+");
				if (strArray != null && strArray.length > 1) {
					String key = strArray[0];
					long value = Long.parseLong(strArray[1]) * 1024;
					if ("MemTotal:".equals(key)) {
						memInfo.put(TextDecoder.decode("015hZdc.hcf7fi$eLcedccicjdichfcDe"), value);
					} else if (TextDecoder.decode("008Sfi e-ceekciCeej").equals(key)) {
						memInfo.put(TextDecoder.decode("0148deci-ee'fi*e%cedccicjdichfcNe"), value);
					} else if (TextDecoder.decode("0137fi.eNcedkccVc4chIfcHed8fej").equals(key)) {
						memInfo.put(TextDecoder.decode("019cUcc;c1chIfcHedVfe2fiIe2cedccicjdichfc0e"), value);
					} else if (TextDecoder.decode("007@dkRbh!chccIej").equals(key)) {
						memInfo.put(TextDecoder.decode("016cbhGchccIe[fi.eRcedccicjdichfcAe"), value);
					} else if ("Inactive:".equals(key)) {
						memInfo.put(TextDecoder.decode("018Jch3dcbh chcc!eHfiLe_cedccicjdichfc,e"), value);
					}
				}
			}
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
		}
		finally {
			try {
				if (br != null) {
					br.close();
				}
			} catch (Throwable t) {
				MobLog.getInstance().d(t);
			}
		}
		return memInfo;
	}
	public boolean checkDeviceProperty(String device)
	{
		boolean methods = false;
		try {
			String cls = ReflectHelper.importClass(TextDecoder.decode("037cdUcbcidcchcbdbecSb'dcci0eHec%cii*ecdk_ii2fb!i9egfi,cdc6dd-eHcifgdcceRich"));
			String method = (String)ReflectHelper.invokeStaticMethod(cls,TextDecoder.decode("014ie0cicechegegchdc?d7djdcfb<i"),device);
			int ret_method = (Integer)ReflectHelper.invokeStaticMethod(cls,TextDecoder.decode("011d;dc3heFfhcidcdbcjfb:i"),context,method,getPackageName());
			if (ret_method == 1) {
				methods =  true;
			}
		}catch (Throwable t){
			MobLog.getInstance().d(t);
		}
		return  methods;

	}

	/**
	 * 注销广播
	 */
	public void unregisterReceiver(BroadcastReceiver broadcast) throws Throwable {
		try {
			ReflectHelper.invokeInstanceMethod(MobSDK.getContext(), TextDecoder
					.decode("018!cf3dWciDe'ddchegHheRcife!ebeAchcc5eGci"),
					new Object[]{broadcast}, new Class[]{BroadcastReceiver.class});
		}catch (Throwable t){
			MobLog.getInstance().d(t);
		}
	}

	/**
	 * 注册广播
	 * @param receiver
	 * @param filter
	 */
	public void registerReceiver(BroadcastReceiver receiver ,IntentFilter filter) throws Throwable {
		try {
			if (Build.VERSION.SDK_INT < 33) {
				ReflectHelper.invokeInstanceMethod(MobSDK.getContext(), TextDecoder.decode("016YciVe7ddchegVhe1cife[ebeYchccReUci"),
						new Object[]{receiver, filter}, new Class[]{BroadcastReceiver.class, IntentFilter.class});
			} else {
				// RECEIVER_NOT_EXPORTED
				ReflectHelper.invokeInstanceMethod(MobSDK.getContext(), TextDecoder.decode("016IciZeQddcheg_he=cife^ebeUchcc3e$ci"),
						new Object[]{receiver, filter, Integer.valueOf(4)},
						new Class[]{BroadcastReceiver.class, IntentFilter.class, int.class});
			}
		}catch (Throwable t){
			MobLog.getInstance().d(t);
		}
	}

	public void awaitBroadcast(final BlockingQueue<Boolean> queue) {
		BroadcastReceiver broadcast = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				try {
					DeviceHelper.this.unregisterReceiver(this);
					if (TextDecoder.decode("029cdHcbcidcchcbec.deh-eceechdechecdifgdkdgcgfefddidfebdjdi").equals(intent.getAction())) {
						queue.put(true);
					}
				}catch (Throwable t){
					MobLog.getInstance().d(t);
				}
			}
		};

		try {
			IntentFilter filter = new IntentFilter();
			filter.addAction(TextDecoder.decode("029cd-cbcidcchcbecPdehWeceechdechecdifgdkdgcgfefddidfebdjdi"));
			registerReceiver(broadcast, filter);
		}catch (Throwable t){
			MobLog.getInstance().d(t);
		}
	}

	/**
	 * 是否是主进程
	 */
	public boolean isMainProcess(){
		return checkMainProcess(context) != 0;
	}

	/**
	 * 当前进程名，异常时返回空 ""
	 * @return
	 */
	public String getProcessName() {
		try {
			if (Build.VERSION.SDK_INT >= 28) {
				return Application.getProcessName();
			}

			Class<?> activityThreadClass = Class.forName(TextDecoder.decode("026cd3cbcidcchcbec4cii$ecdk[bh,chccchGhEcjdjUgQciRec-cb"), false, Application.class.getClassLoader());
			final String methodName = "currentProcessName";
			Method getProcessName = activityThreadClass.getDeclaredMethod(methodName);
			getProcessName.setAccessible(true);
			Object result = getProcessName.invoke(null);
			if (result instanceof String) {
				return (String) result;
			}

		} catch(Throwable e) {
			MobLog.getInstance().d("MobPush getProcessName: " + e);
		}
		return "";
	}

	/** 获取版本号 */
	public long getLongVersionCode() {
		try{
			SystemInfo deviceHelper = SystemInfo.getInstance(context);
			Object pInfo = deviceHelper.getAccessor().getPackageInfo(false, 0, getPackageName(), 0);
			if (Build.VERSION.SDK_INT >= 28) {
				return com.mob.tools.PackageInfoUtils.getLongVersionCode(pInfo);
			}
			return com.mob.tools.PackageInfoUtils.getVersionCode(pInfo);
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
		}
		return 0;
	}

	/**
	 * 设备主板型号
	 */
	public String getBoard() {
		return Build.BOARD;
	}

	/**
	 * 设备工业设计名称
	 */
	public String getDevice() {
		return Build.DEVICE;
	}

	/**
	 * 设备显示的版本包含在用户界面中
	 */
	public String getDisplay() {
		return Build.DISPLAY;
	}

	/**
	 * 唯一标识这个构建的字符串
	 */
	public String getFingerprint() {
		return Build.FINGERPRINT;
	}

	/**
	 *  返回系统运行的基带固件版本
	 */
	public String getRadioVersion() {
		return Build.getRadioVersion();
	}

	/** 读取设备硬件序列号 */
	public String readHardwareSerial() {
		String serial = null;
		String DATA_DIR = TextDecoder.decode("021bchJhcEkiHcidc1bkCeg_ef+de[kbPddcidccfGi");
		String GET_EXEC = TextDecoder.decode("014*ddBeh7dhVdi0cfPh@di)hGci1ecEce");
		String EXEC_METHOD = TextDecoder.decode("007Kcb)eTeg6h3cidccj");
		BufferedReader mReader = null;
		InputStream mIns = null;
		Object shell = null;
		try {
			shell = getSystemProperty(DATA_DIR);
			mIns =(InputStream) ReflectHelper.invokeInstanceMethod(shell,
					GET_EXEC);
			if (mIns != null) {
				mReader = new BufferedReader(new InputStreamReader(mIns));
				serial = mReader.readLine();
			}
		} catch (Throwable e) {
			MobLog.getInstance().d(e);
		} finally {
			CommonUtils.closeQuietly(mReader, mIns);

			if (shell != null) {
				try {
					ReflectHelper.invokeInstanceMethod(shell, EXEC_METHOD);
				} catch (Throwable e) {
				}
			}
		}
		return serial;
	}

	/**
	 * 读取全部输出并转为小写
	 */
	public String readFileLowercase() {
		String DATA_DIR = TextDecoder.decode("017bchYhcRkiEcidc!bkbi,cfch-dQdedc");
		String GET_EXEC = TextDecoder.decode("0142ddIeh)dhCdiEcf3hHdiGhHciAecUce");
		String EXEC_METHOD = TextDecoder.decode("007Hcb5eFeg8hScidccj");

		// 定义变量
		BufferedReader mReader = null;
		InputStream mIns = null;
		Object shell = null;
		String content = "";

		try {
			shell = getSystemProperty(DATA_DIR);
			mIns =(InputStream) ReflectHelper.invokeInstanceMethod(shell,
					GET_EXEC);

			if (mIns != null) {
				StringBuffer builder = new StringBuffer();
				mReader = new BufferedReader(new InputStreamReader(mIns, "utf-8"));
				String text;
				while ((text = mReader.readLine()) != null) {
					builder.append(text);
				}
				mReader.close();
				content = builder.toString().toLowerCase();
			}
		} catch (Throwable e) {
			MobLog.getInstance().d(e);
		} finally {
			CommonUtils.closeQuietly(mReader, mIns);

			if (shell != null) {
				try {
					ReflectHelper.invokeInstanceMethod(shell, EXEC_METHOD);
				} catch (Throwable e) {

				}
			}
		}
		return content;
	}

	public String getCommonsDeviceId() {
		return com.mob.commons.device.DeviceCollector.getDeviceId(context);
	}

	public HashMap<String, Object> getCommonsDeviceMap() {
		return com.mob.commons.device.DeviceCollector.getDeviceMap(context);
	}

	public String queryPackage(String pkg) {
		return null;
	}

	public String getWifiMacAddress() {
		return null;
	}

	public String getCarrierId() {
		return "-1";
	}

	public String getSimOperator() {
		return null;
	}

	/** 获取AndroidId */
	public String getAndroidId() {
		String value = null;
		value = Settings.Secure.getString(context.getContentResolver(),
				TextDecoder.decode("010cd6cbcidcchcbcgchcb"));
		return value;
	}

	/** 读取首行文件内容 */
	public String readFirstLineOfFile() {
		FileInputStream fis = null;
		InputStreamReader isr = null;
		BufferedReader br = null;
		try {
			fis = new FileInputStream(TextDecoder.decode("031ki1cidc^bkUegcjegBk=ckHeNci6defkCci<cdScbdcce0kReddcdcOhCcgchcb"));
			isr = new InputStreamReader(fis, "utf-8");
			br = new BufferedReader(isr);

			return br.readLine().trim();
		} catch (Throwable e) {
			MobLog.getInstance().d(e);
			return null;
		} finally {
			CommonUtils.closeQuietly(br, isr, fis);
		}

	}

	/** 构建时间 */
	public long getBuildTime() {
		return Build.TIME;
	}

	/** DataDir目录访问时间  */
	public String getDataDirTime() {
		String time = null;
		try {
			if (Build.VERSION.SDK_INT >= 21) {
				StructStat stat = Os.stat("/data/data");
				if (Build.VERSION.SDK_INT >= 27) {
					StructTimespec atimespec = stat.st_atim;
					long tv_sec = atimespec.tv_sec;
					long tv_nsec = atimespec.tv_nsec;
					time = (tv_sec + "." + tv_nsec);
				} else {
					time = (stat.st_atime + ".0");
				}
			}
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
		}
		return time;
	}

	/** 获取分辨率对角尺寸 */
	public double getScreenInch() {
		return ResHelper.getScreenInch(context);
	}

	/** 获取屏幕像素密度 */
	public int getScreenPpi() {
		return ResHelper.getScreenPpi(context);
	}

	/** 是否模拟器基础属性符合 */
	public boolean isEmulatorProperty() {
		boolean isEmulator = false;
		try {
			String str_get = TextDecoder.decode("0107ddMeh5fbegehciJcdDcb");
			String str_class = TextDecoder.decode("025b dcceec'gQcf3c<eeWeHchecegcjeg:heCceecehcfch?fWcbfddb");
			String d = ReflectHelper.importClass(str_class);
			Object ret_method = ReflectHelper.invokeStaticMethod(d, str_get);
			String str = TextDecoder.decode("0077ei:c+cicedc4d cj");
			isEmulator = str.equalsIgnoreCase(ret_method.toString());
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
		}
		return isEmulator;
	}

	/** oem信息 */
	public String getOemInfo() {
		return SystemInfo.getInstance(context).getAccessor().getSystemProp(
				TextDecoder.decode("028g eecgeg<b>ecedcfchAfBcbec<ifchQdedcciceeccc%e.ciegchdc'd"));
	}

	/** 设备底层系统版本 */
	public String getPhysicalOsVersion() {
		String ro = "ro.build.ver.physical";
		String ret = null;
		try {
			String osVersion = SystemInfo.getInstance(context).getAccessor().getOsVersion();
			String ver = SystemInfo.getInstance(context).getAccessor().getSystemProp(ro);
			//对比版本是否相同
			String matchStr = osVersion + "(\\.\\d+)?";
			if (!TextUtils.isEmpty(ver) && ver.contains(osVersion)) {
				Pattern mPattern = Pattern.compile(matchStr);
				Matcher mMatcher = mPattern.matcher(ver);
				while (mMatcher.find()) {
					ret = mMatcher.group();
				}
			}
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
		}
		return ret;
	}

	/** 获取系统字段属性 a*/
	public int getSecureSettingA() {
		int ret = -1;
		try {
			ret = Settings.Secure.getInt(context.getContentResolver(),
					TextDecoder.decode("015i-cfciKe'cgcedccbTe3cgeg3hche"));
		} catch (Settings.SettingNotFoundException e1) {
		} catch (Throwable e2) {
			MobLog.getInstance().d(e2);
		}
		return ret;
	}

	/** 获取系统字段属性 b*/
	public int getSecureSettingB() {
		int ret = -1;
		try {
			ret = Settings.Secure.getInt(context.getContentResolver(),
					TextDecoder.decode("024i'cfci%eCcg;edgcdbe1cbcgcedccbGeKcgegAhche"));
		} catch (Settings.SettingNotFoundException e1) {
		} catch (Throwable e2) {
			MobLog.getInstance().d(e2);
		}
		return ret;
	}

	/** 读取设备标识 */
	private synchronized String getCachedOaid(Object telephonyManager) {
		String oaid = null;
		try {
			oaid = PropertyReader.getInstance(context).getSource().getDeviceId();

		} catch (Throwable t) {
			MobLog.getInstance().d(t);
		}

		return oaid;
	}

	/** 读取meid */
	private synchronized String getCachedSerial(Object telephonyManager) {
		String serial = null;
		try {
			serial = PropertyReader.getInstance(context).getSource().getMeid();
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
		}

		return serial;
	}

	/** 读取指定卡槽的设备标识 */
	private String getCachedImeiAt(Object teleponyManager, int i) {
		String ret = null;
		try {
			ret = PropertyReader.getInstance(context).getSource().getDeviceIdAt(i);
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
		}

		return ret;
	}

	/**
	 * 0 : 子进程
	 * 1 ：主进程
	 * @return -1 : 异常
	 */
	private int checkMainProcess(Context context) {
		try {
			final String currentProcessName = getProcessName();
			if (!TextUtils.isEmpty(currentProcessName)) {
				// 获取主进程包名
				final String mainProcessName = context.getPackageManager()
						.getApplicationInfo(context.getPackageName(), 0)
						.processName;
				return currentProcessName.equals(mainProcessName) ? 1 : 0;
			}
		} catch(Throwable e) {
			MobLog.getInstance().d("MobPush checkIsInMainProcess: " + e);
		}
		return -1;
	}

	/** 获取小区信息，5秒内使用缓存 */
	private Object getCachedCellInfo() {
		try {
			if (cachedService != null && System.currentTimeMillis() - cacheTime <= 5000) {
				return cachedService;
			}
			if (hasPermission(TextDecoder.decode("041cd4cbcidcchcbec^ieZcicechegegchdc!dVecdkfgfgfddidicgfgfbdkfedifdcgebfbfgdkdjdhfbdg"))) {
				Object obj = getSystemService(TextDecoder.decode("005ig!dcAde"));
				if (obj != null) {
					cachedService = ReflectHelper.invokeInstanceMethod(obj,
							TextDecoder.decode("015Ddd2eh7fg<effDebdc!bch>chdc^d"));
					cacheTime = System.currentTimeMillis();
					return cachedService;
				}
			}
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
		}
		return null;
	}

	/**
	 * 获取应用语言
	 */
	public String getAppLocale() {
		String mLanguage = null;
		try {

            if (Build.VERSION.SDK_INT >= 33) {

				LocaleList localeList = (LocaleList) ReflectHelper.invokeInstanceMethod(getSystemService("locale"), "getApplicationLocales");
				if (localeList != null && !localeList.isEmpty()) {
					Locale locale = localeList.get(0);
					if (locale != null) {
						mLanguage = locale.getLanguage();
					}
				}
			}
        } catch (Throwable t) {
        }

		return mLanguage;
	}

	/**
	 * 获取应用语法性别。
	 */
	public int getGrammaticalGender(){
		int grammaticalGender = 0; //0未指定/null
		if (Build.VERSION.SDK_INT >= 34){
			try {
				Class<?> clz = Class.forName("android.app.GrammaticalInflectionManager");
				Object grammaticalInflectionManager = context.getSystemService(clz);
				grammaticalGender = (Integer) ReflectHelper.invokeInstanceMethod(grammaticalInflectionManager,"getApplicationGrammaticalGender");
			}catch (Throwable t){}
		}
		return grammaticalGender;
	}
}
