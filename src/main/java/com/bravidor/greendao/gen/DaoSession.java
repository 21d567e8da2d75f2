/*
 * Holds one DAO for each of the eight entity types on a shared Database and registers each one
 * with AbstractDaoSession, so calls that take only an entity reach the right DAO. The constructor
 * copies each DaoConfig from the supplied map and gives the copy an identity scope of the
 * requested type. It then builds the DAO on that copy and registers the DAO under its entity
 * class. The configs are kept as fields because clear() works through them to empty every identity
 * scope, while the getters hand out the DAOs built once in the constructor.
 */
package com.bravidor.greendao.gen;

import cn.bravidor.www.nggf.model.bean.CustomDefaultBean;
import cn.bravidor.www.nggf.model.bean.TreeCommonDataBean;
import cn.bravidor.www.nggf.model.bean.TreeFifthBean;
import cn.bravidor.www.nggf.model.bean.TreeFirstBean;
import cn.bravidor.www.nggf.model.bean.TreeForthBean;
import cn.bravidor.www.nggf.model.bean.TreeSecondBean;
import cn.bravidor.www.nggf.model.bean.TreeSubDataBean;
import cn.bravidor.www.nggf.model.bean.TreeThirdBean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * These are per-session config copies, each owning the identity scope (entity cache) of one
     * DAO; clear() reaches the caches only through these fields.
     */
    private final DaoConfig customDefaultBeanDaoConfig;
    private final DaoConfig treeCommonDataBeanDaoConfig;
    private final DaoConfig treeFifthBeanDaoConfig;
    private final DaoConfig treeFirstBeanDaoConfig;
    private final DaoConfig treeForthBeanDaoConfig;
    private final DaoConfig treeSecondBeanDaoConfig;
    private final DaoConfig treeSubDataBeanDaoConfig;
    private final DaoConfig treeThirdBeanDaoConfig;

    /**
     * Each DAO is created once in the constructor and returned unchanged by its getter, so every
     * caller of one session shares the same DAO and its cache.
     */
    private final CustomDefaultBeanDao customDefaultBeanDao;
    private final TreeCommonDataBeanDao treeCommonDataBeanDao;
    private final TreeFifthBeanDao treeFifthBeanDao;
    private final TreeFirstBeanDao treeFirstBeanDao;
    private final TreeForthBeanDao treeForthBeanDao;
    private final TreeSecondBeanDao treeSecondBeanDao;
    private final TreeSubDataBeanDao treeSubDataBeanDao;
    private final TreeThirdBeanDao treeThirdBeanDao;

    /**
     * daoConfigMap must hold an entry for each of the eight DAO classes. If one is missing, get
     * returns null and the following clone call throws a NullPointerException.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning gives this session its own config, so the identity scope set up next is not
        // shared with other sessions built from the same map. The type argument decides how that
        // scope caches entities.
        customDefaultBeanDaoConfig = daoConfigMap.get(CustomDefaultBeanDao.class).clone();
        customDefaultBeanDaoConfig.initIdentityScope(type);

        treeCommonDataBeanDaoConfig = daoConfigMap.get(TreeCommonDataBeanDao.class).clone();
        treeCommonDataBeanDaoConfig.initIdentityScope(type);

        treeFifthBeanDaoConfig = daoConfigMap.get(TreeFifthBeanDao.class).clone();
        treeFifthBeanDaoConfig.initIdentityScope(type);

        treeFirstBeanDaoConfig = daoConfigMap.get(TreeFirstBeanDao.class).clone();
        treeFirstBeanDaoConfig.initIdentityScope(type);

        treeForthBeanDaoConfig = daoConfigMap.get(TreeForthBeanDao.class).clone();
        treeForthBeanDaoConfig.initIdentityScope(type);

        treeSecondBeanDaoConfig = daoConfigMap.get(TreeSecondBeanDao.class).clone();
        treeSecondBeanDaoConfig.initIdentityScope(type);

        treeSubDataBeanDaoConfig = daoConfigMap.get(TreeSubDataBeanDao.class).clone();
        treeSubDataBeanDaoConfig.initIdentityScope(type);

        treeThirdBeanDaoConfig = daoConfigMap.get(TreeThirdBeanDao.class).clone();
        treeThirdBeanDaoConfig.initIdentityScope(type);

        // DAOs are built only after every config has its identity scope initialised. Each DAO is
        // handed its prepared config together with this session.
        customDefaultBeanDao = new CustomDefaultBeanDao(customDefaultBeanDaoConfig, this);
        treeCommonDataBeanDao = new TreeCommonDataBeanDao(treeCommonDataBeanDaoConfig, this);
        treeFifthBeanDao = new TreeFifthBeanDao(treeFifthBeanDaoConfig, this);
        treeFirstBeanDao = new TreeFirstBeanDao(treeFirstBeanDaoConfig, this);
        treeForthBeanDao = new TreeForthBeanDao(treeForthBeanDaoConfig, this);
        treeSecondBeanDao = new TreeSecondBeanDao(treeSecondBeanDaoConfig, this);
        treeSubDataBeanDao = new TreeSubDataBeanDao(treeSubDataBeanDaoConfig, this);
        treeThirdBeanDao = new TreeThirdBeanDao(treeThirdBeanDaoConfig, this);

        // Maps each entity class to its DAO, so AbstractDaoSession methods that take only an
        // entity, such as insert or delete, can look up the DAO by the entity's class. An entity
        // class not registered here cannot use those methods.
        registerDao(CustomDefaultBean.class, customDefaultBeanDao);
        registerDao(TreeCommonDataBean.class, treeCommonDataBeanDao);
        registerDao(TreeFifthBean.class, treeFifthBeanDao);
        registerDao(TreeFirstBean.class, treeFirstBeanDao);
        registerDao(TreeForthBean.class, treeForthBeanDao);
        registerDao(TreeSecondBean.class, treeSecondBeanDao);
        registerDao(TreeSubDataBean.class, treeSubDataBeanDao);
        registerDao(TreeThirdBean.class, treeThirdBeanDao);
    }
    
    /**
     * Empties the cache of every DAO. Entities already handed out stay usable, but later loads
     * read rows from the database instead of returning cached instances; the stored data itself is
     * not changed.
     */
    public void clear() {
        customDefaultBeanDaoConfig.clearIdentityScope();
        treeCommonDataBeanDaoConfig.clearIdentityScope();
        treeFifthBeanDaoConfig.clearIdentityScope();
        treeFirstBeanDaoConfig.clearIdentityScope();
        treeForthBeanDaoConfig.clearIdentityScope();
        treeSecondBeanDaoConfig.clearIdentityScope();
        treeSubDataBeanDaoConfig.clearIdentityScope();
        treeThirdBeanDaoConfig.clearIdentityScope();
    }

    /**
     * Returns the single instance made in the constructor, as do the other getters below.
     */
    public CustomDefaultBeanDao getCustomDefaultBeanDao() {
        return customDefaultBeanDao;
    }

    public TreeCommonDataBeanDao getTreeCommonDataBeanDao() {
        return treeCommonDataBeanDao;
    }

    public TreeFifthBeanDao getTreeFifthBeanDao() {
        return treeFifthBeanDao;
    }

    public TreeFirstBeanDao getTreeFirstBeanDao() {
        return treeFirstBeanDao;
    }

    public TreeForthBeanDao getTreeForthBeanDao() {
        return treeForthBeanDao;
    }

    public TreeSecondBeanDao getTreeSecondBeanDao() {
        return treeSecondBeanDao;
    }

    public TreeSubDataBeanDao getTreeSubDataBeanDao() {
        return treeSubDataBeanDao;
    }

    public TreeThirdBeanDao getTreeThirdBeanDao() {
        return treeThirdBeanDao;
    }

}
