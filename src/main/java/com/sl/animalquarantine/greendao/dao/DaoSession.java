/*
 * Holds one DAO per entity for a session. The constructor copies each registered config from the
 * master's map, gives the copy an identity scope of the requested type, builds the DAO on it and
 * registers it under its entity class so the base session can route generic calls. Because the
 * configs are cloned, each session keeps its own cache, and clear empties only this session's
 * caches. The getters return the same DAO instances for the session's lifetime.
 */
package com.sl.animalquarantine.greendao.dao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import com.sl.animalquarantine.greendao.DeclareBean;
import com.sl.animalquarantine.greendao.EarmarkBean;
import com.sl.animalquarantine.greendao.FarmerBean;
import com.sl.animalquarantine.greendao.ProductBean;

import com.sl.animalquarantine.greendao.dao.DeclareBeanDao;
import com.sl.animalquarantine.greendao.dao.EarmarkBeanDao;
import com.sl.animalquarantine.greendao.dao.FarmerBeanDao;
import com.sl.animalquarantine.greendao.dao.ProductBeanDao;

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig declareBeanDaoConfig;
    private final DaoConfig earmarkBeanDaoConfig;
    private final DaoConfig farmerBeanDaoConfig;
    private final DaoConfig productBeanDaoConfig;

    private final DeclareBeanDao declareBeanDao;
    private final EarmarkBeanDao earmarkBeanDao;
    private final FarmerBeanDao farmerBeanDao;
    private final ProductBeanDao productBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps the identity scope set on the next line out of the master's shared config,
        // so separate sessions do not share cached entities.
        declareBeanDaoConfig = daoConfigMap.get(DeclareBeanDao.class).clone();
        declareBeanDaoConfig.initIdentityScope(type);

        earmarkBeanDaoConfig = daoConfigMap.get(EarmarkBeanDao.class).clone();
        earmarkBeanDaoConfig.initIdentityScope(type);

        farmerBeanDaoConfig = daoConfigMap.get(FarmerBeanDao.class).clone();
        farmerBeanDaoConfig.initIdentityScope(type);

        productBeanDaoConfig = daoConfigMap.get(ProductBeanDao.class).clone();
        productBeanDaoConfig.initIdentityScope(type);

        // The DAOs read the identity scope from their config when built, so the scoping above must
        // come first.
        declareBeanDao = new DeclareBeanDao(declareBeanDaoConfig, this);
        earmarkBeanDao = new EarmarkBeanDao(earmarkBeanDaoConfig, this);
        farmerBeanDao = new FarmerBeanDao(farmerBeanDaoConfig, this);
        productBeanDao = new ProductBeanDao(productBeanDaoConfig, this);

        registerDao(DeclareBean.class, declareBeanDao);
        registerDao(EarmarkBean.class, earmarkBeanDao);
        registerDao(FarmerBean.class, farmerBeanDao);
        registerDao(ProductBean.class, productBeanDao);
    }
    
    public void clear() {
        // Objects already handed out stay usable; later loads go to the database again instead of
        // returning the cached instance.
        declareBeanDaoConfig.clearIdentityScope();
        earmarkBeanDaoConfig.clearIdentityScope();
        farmerBeanDaoConfig.clearIdentityScope();
        productBeanDaoConfig.clearIdentityScope();
    }

    public DeclareBeanDao getDeclareBeanDao() {
        return declareBeanDao;
    }

    public EarmarkBeanDao getEarmarkBeanDao() {
        return earmarkBeanDao;
    }

    public FarmerBeanDao getFarmerBeanDao() {
        return farmerBeanDao;
    }

    public ProductBeanDao getProductBeanDao() {
        return productBeanDao;
    }

}
