/*
 * Builds one working session over the master's database. It gives the single DAO its own copy of
 * the master's configuration, with an identity scope of the chosen type. It also registers the DAO
 * under its entity class, so the session's generic methods can find it.
 */
package dao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import bean.AbleSowBean;

import dao.AbleSowBeanDao;

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig ableSowBeanDaoConfig;

    private final AbleSowBeanDao ableSowBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning gives each session its own identity cache instead of sharing the master's. If
        // `AbleSowBeanDao` was not registered, `get` returns null and this line throws.
        ableSowBeanDaoConfig = daoConfigMap.get(AbleSowBeanDao.class).clone();
        ableSowBeanDaoConfig.initIdentityScope(type);

        ableSowBeanDao = new AbleSowBeanDao(ableSowBeanDaoConfig, this);

        registerDao(AbleSowBean.class, ableSowBeanDao);
    }
    
    public void clear() {
        // Only empties the cached entities; rows in the database stay.
        ableSowBeanDaoConfig.clearIdentityScope();
    }

    public AbleSowBeanDao getAbleSowBeanDao() {
        return ableSowBeanDao;
    }

}
